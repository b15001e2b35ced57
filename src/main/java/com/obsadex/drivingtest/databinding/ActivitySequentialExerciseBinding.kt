/*
 * Binding with no view fields; callers reach this layout's views only through the root tagged by
 * the base class.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ActivitySequentialExerciseBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class ActivitySequentialExerciseBindingImpl(component: DataBindingComponent?, root: View) : ActivitySequentialExerciseBinding(component, root)
