/*
 * Empty binding; DialogYinsiConfirmBindingImpl is the concrete subclass and adds nothing beyond
 * the forwarded constructor.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class DialogYinsiConfirmBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class DialogYinsiConfirmBindingImpl(component: DataBindingComponent?, root: View) : DialogYinsiConfirmBinding(component, root)
