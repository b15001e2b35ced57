/*
 * Holds no view references; callers can declare the abstract type, and
 * DialogAgreementStrictModeBindingImpl is the concrete class, with no new members.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class DialogAgreementStrictModeBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class DialogAgreementStrictModeBindingImpl(component: DataBindingComponent?, root: View) : DialogAgreementStrictModeBinding(component, root)
