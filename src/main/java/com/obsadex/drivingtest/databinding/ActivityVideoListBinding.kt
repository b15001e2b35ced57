/*
 * Two binding classes that only pass the optional component and root view up to BaseBinding; the
 * concrete subclass adds nothing of its own.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ActivityVideoListBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class ActivityVideoListBindingImpl(component: DataBindingComponent?, root: View) : ActivityVideoListBinding(component, root)
