/*
 * Exposes views under single-letter ids, each field named after its id: TextViews, the ViewPager2
 * q, the FrameLayout g, the ImageView h, the LinearLayout i and the plain View l;
 * FragmentScoreBindingImpl is the concrete class.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.viewpager2.widget.ViewPager2
import com.cstsdrivingtest.tutor.R

abstract class FragmentScoreBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val l: View = find(R.id.l)
    val i: LinearLayout = find(R.id.i)
    val h: ImageView = find(R.id.h)
    val o: TextView = find(R.id.o)
    val p: TextView = find(R.id.p)
    val f: TextView = find(R.id.f)
    val c: TextView = find(R.id.c)
    val n: TextView = find(R.id.n)
    val b: TextView = find(R.id.b)
    val q: ViewPager2 = find(R.id.q)
    val g: FrameLayout = find(R.id.g)
    val e: TextView = find(R.id.e)
    val d: TextView = find(R.id.d)
    val a: TextView = find(R.id.a)
}

class FragmentScoreBindingImpl(component: DataBindingComponent?, root: View) : FragmentScoreBinding(component, root)
