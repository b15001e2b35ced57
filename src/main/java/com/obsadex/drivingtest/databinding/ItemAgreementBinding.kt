/*
 * No view fields; ItemAgreementBindingImpl is the concrete subclass and just forwards its two
 * constructor arguments.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ItemAgreementBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class ItemAgreementBindingImpl(component: DataBindingComponent?, root: View) : ItemAgreementBinding(component, root)
