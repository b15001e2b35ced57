/*
 * Binds a layout whose views carry single-letter ids and exposes each view under a field named
 * after its id: TextViews, two ShapeTextViews, a CheckBox, a RecyclerView, an ImageView, a
 * LinearLayout, a FrameLayout and a plain View; FragmentMineBindingImpl is the concrete class.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.shape.ShapeTextView
import com.cstsdrivingtest.tutor.R

abstract class FragmentMineBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    @JvmField val p: View = find(R.id.p)
    @JvmField val m: LinearLayout = find(R.id.m)
    @JvmField val c: ImageView = find(R.id.c)
    @JvmField val w: TextView = find(R.id.w)
    /**
     * C, B and A are distinct ids from c, b and a, because R field names are case-sensitive.
     */
    @JvmField val C: TextView = find(R.id.C)
    @JvmField val B: TextView = find(R.id.B)
    @JvmField val v: TextView = find(R.id.v)
    @JvmField val x: TextView = find(R.id.x)
    @JvmField val d: TextView = find(R.id.d)
    @JvmField val e: TextView = find(R.id.e)
    @JvmField val f: TextView = find(R.id.f)
    @JvmField val g: TextView = find(R.id.g)
    @JvmField val A: TextView = find(R.id.A)
    @JvmField val y: ShapeTextView = find(R.id.y)
    @JvmField val z: ShapeTextView = find(R.id.z)
    @JvmField val q: CheckBox = find(R.id.q)
    @JvmField val r: TextView = find(R.id.r)
    @JvmField val s: TextView = find(R.id.s)
    @JvmField val t: TextView = find(R.id.t)
    @JvmField val u: TextView = find(R.id.u)
    @JvmField val n: RecyclerView = find(R.id.n)
    @JvmField val b: TextView = find(R.id.b)
    @JvmField val a: FrameLayout = find(R.id.a)
}

class FragmentMineBindingImpl(component: DataBindingComponent?, root: View) : FragmentMineBinding(component, root)
