/*
 * Exposes seven text views, two of them typed ShapeTextView (tvPracticeWrong and
 * tvPracticeCollect), plus the adContainer FrameLayout; FragmentWrongAndCollectBindingImpl is the
 * concrete class.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.allen.library.shape.ShapeTextView
import com.cstsdrivingtest.tutor.R

abstract class FragmentWrongAndCollectBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    /**
     * All eight fields are set once, in declaration order, during construction; the practice
     * fields need ShapeTextView views at those ids.
     */
    val tvQidNumbers: TextView = find(R.id.tv_qid_numbers)
    val tvTodayType: TextView = find(R.id.tv_today_type)
    val tvPracticeWrong: ShapeTextView = find(R.id.tv_practice_wrong)
    val tvCollectNumbers: TextView = find(R.id.tv_collect_numbers)
    val tvAllType: TextView = find(R.id.tv_all_type)
    val tvPracticeCollect: ShapeTextView = find(R.id.tv_practice_collect)
    val tvClear: TextView = find(R.id.tv_clear)
    val adContainer: FrameLayout = find(R.id.ad_container)
}

class FragmentWrongAndCollectBindingImpl(component: DataBindingComponent?, root: View) : FragmentWrongAndCollectBinding(component, root)
