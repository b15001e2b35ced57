/*
 * No views are exposed here; the abstract class and its Impl both just pass the nullable component
 * and root upward.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class DialogFreeNumExplainBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class DialogFreeNumExplainBindingImpl(component: DataBindingComponent?, root: View) : DialogFreeNumExplainBinding(component, root)
