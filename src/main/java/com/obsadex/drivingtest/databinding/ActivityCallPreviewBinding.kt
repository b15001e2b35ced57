/*
 * Binding for a layout whose views are not exposed; only the root, tagged by the base class, is
 * reachable.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ActivityCallPreviewBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class ActivityCallPreviewBindingImpl(component: DataBindingComponent?, root: View) : ActivityCallPreviewBinding(component, root)
