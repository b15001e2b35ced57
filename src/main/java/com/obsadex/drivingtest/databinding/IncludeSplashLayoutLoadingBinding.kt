/*
 * Exposes the progressBar ProgressBar, found by progress_bar during construction;
 * IncludeSplashLayoutLoadingBindingImpl is the concrete class and adds nothing.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.ProgressBar
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class IncludeSplashLayoutLoadingBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val progressBar: ProgressBar = find(R.id.progress_bar)
}

class IncludeSplashLayoutLoadingBindingImpl(component: DataBindingComponent?, root: View) : IncludeSplashLayoutLoadingBinding(component, root)
