/*
 * Binds a layout that exposes no views of its own, so callers reach only BaseBinding's members.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class LayoutVipPackageBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class LayoutVipPackageBindingImpl(component: DataBindingComponent?, root: View) : LayoutVipPackageBinding(component, root)
