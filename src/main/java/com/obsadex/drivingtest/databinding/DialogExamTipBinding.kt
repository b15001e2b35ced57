/*
 * Empty binding: no fields, no inflate helper, and an Impl subclass that only forwards its
 * constructor arguments.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class DialogExamTipBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class DialogExamTipBindingImpl(component: DataBindingComponent?, root: View) : DialogExamTipBinding(component, root)
