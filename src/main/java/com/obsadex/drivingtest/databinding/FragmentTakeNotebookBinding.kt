/*
 * Binding with no fields; FragmentTakeNotebookBindingImpl is the concrete class and forwards
 * component and root unchanged.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class FragmentTakeNotebookBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class FragmentTakeNotebookBindingImpl(component: DataBindingComponent?, root: View) : FragmentTakeNotebookBinding(component, root)
