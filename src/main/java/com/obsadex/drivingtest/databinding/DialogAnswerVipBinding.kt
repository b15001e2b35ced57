/*
 * Empty binding pair: the abstract class passes component and root straight to BaseBinding, and
 * the Impl subclass adds no members.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class DialogAnswerVipBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class DialogAnswerVipBindingImpl(component: DataBindingComponent?, root: View) : DialogAnswerVipBinding(component, root)
