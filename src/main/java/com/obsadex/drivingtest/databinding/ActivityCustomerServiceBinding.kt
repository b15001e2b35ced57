/*
 * Exposes only the included toolbar's binding; any other views of this layout are reached through
 * root.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.cstsdrivingtest.tutor.R

abstract class ActivityCustomerServiceBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    val toolbar: IncludeTitleBarBinding = include(R.id.toolbar)
}

class ActivityCustomerServiceBindingImpl(component: DataBindingComponent?, root: View) : ActivityCustomerServiceBinding(component, root)
