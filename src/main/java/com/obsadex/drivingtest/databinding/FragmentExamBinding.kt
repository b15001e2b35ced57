/*
 * Exposes layoutContainer, the LinearLayout with id layout_container, set once during
 * construction; FragmentExamBindingImpl is the concrete subclass and adds nothing.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class FragmentExamBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val layoutContainer: LinearLayout = find(R.id.layout_container)
}

class FragmentExamBindingImpl(component: DataBindingComponent?, root: View) : FragmentExamBinding(component, root)
