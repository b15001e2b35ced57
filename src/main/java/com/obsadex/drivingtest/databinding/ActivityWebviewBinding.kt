/*
 * Exposes no views; callers reach this layout's children through root.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ActivityWebviewBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class ActivityWebviewBindingImpl(component: DataBindingComponent?, root: View) : ActivityWebviewBinding(component, root)
