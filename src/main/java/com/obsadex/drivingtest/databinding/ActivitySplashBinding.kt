/*
 * Exposes no views; its only role is tagging the layout root with this binding via the base class.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ActivitySplashBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class ActivitySplashBindingImpl(component: DataBindingComponent?, root: View) : ActivitySplashBinding(component, root)
