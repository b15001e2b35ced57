/*
 * Empty binding; HomeTabLayoutBindingImpl forwards component and root and exposes no views.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class HomeTabLayoutBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class HomeTabLayoutBindingImpl(component: DataBindingComponent?, root: View) : HomeTabLayoutBinding(component, root)
