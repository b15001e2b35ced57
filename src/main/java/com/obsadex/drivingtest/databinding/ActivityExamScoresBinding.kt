/*
 * Binding with no view fields: the layout's views are reachable only through the root the base
 * class tags.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ActivityExamScoresBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class ActivityExamScoresBindingImpl(component: DataBindingComponent?, root: View) : ActivityExamScoresBinding(component, root)
