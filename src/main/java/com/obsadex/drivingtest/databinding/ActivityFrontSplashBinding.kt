/*
 * Gives typed access to a layout with an included loading layout and a FrameLayout container,
 * resolved by id when constructed.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ActivityFrontSplashBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    /**
     * Typed as IncludeSplashLayoutLoadingBinding, so the included layout must bind to that class.
     */
    val layoutLoading: IncludeSplashLayoutLoadingBinding = include(R.id.layoutLoading)
    val splashAdContainer: FrameLayout = find(R.id.splashAdContainer)
}

class ActivityFrontSplashBindingImpl(component: DataBindingComponent?, root: View) : ActivityFrontSplashBinding(component, root)
