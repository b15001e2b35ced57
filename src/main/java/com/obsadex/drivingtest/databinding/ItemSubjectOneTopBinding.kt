/*
 * Exposes seven text views of a top section, each looked up by id through find as the binding is
 * constructed, in the order they are declared.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ItemSubjectOneTopBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val tvPractice: TextView = find(R.id.tv_practice)
    val tvMock: TextView = find(R.id.tv_mock)
    val tvChapter: TextView = find(R.id.tv_chapter)
    val tvMustDo: TextView = find(R.id.tv_must_do)
    val tvWrong: TextView = find(R.id.tv_wrong)
    val tvCollect: TextView = find(R.id.tv_collect)
    val tvVip: TextView = find(R.id.tv_vip)
}

/**
 * The concrete subclass adds nothing; it only makes the abstract binding instantiable.
 */
class ItemSubjectOneTopBindingImpl(component: DataBindingComponent?, root: View) : ItemSubjectOneTopBinding(component, root)
