/*
 * Binds a header layout that exposes no views of its own, so only BaseBinding's members are
 * reachable.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ItemTranscriptsHeadviewBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class ItemTranscriptsHeadviewBindingImpl(component: DataBindingComponent?, root: View) : ItemTranscriptsHeadviewBinding(component, root)
