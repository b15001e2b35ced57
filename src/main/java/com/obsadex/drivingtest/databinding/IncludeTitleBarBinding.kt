/*
 * Exposes a status bar View, a back ImageView, title and right TextViews, and the back and
 * statusBarView getters; IncludeTitleBarBindingImpl is the concrete class.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class IncludeTitleBarBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    /**
     * back and statusBarView return these same instances typed as View, so both names reach the
     * same view object.
     */
    val vStatusBar: View = find(R.id.v_status_bar)
    val ivBack: ImageView = find(R.id.iv_back)
    val tvTitle: TextView = find(R.id.tv_title)
    val tvRight: TextView = find(R.id.tv_right)
    /** The back button, as some screens call it. */
    val back: View get() = ivBack
    /** The status bar view, as some screens call it. */
    val statusBarView: View get() = vStatusBar
}

class IncludeTitleBarBindingImpl(component: DataBindingComponent?, root: View) : IncludeTitleBarBinding(component, root)
