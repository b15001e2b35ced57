/*
 * Empty binding; ItemItemVipLayoutBindingImpl forwards component and root to the abstract base and
 * adds nothing.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ItemItemVipLayoutBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class ItemItemVipLayoutBindingImpl(component: DataBindingComponent?, root: View) : ItemItemVipLayoutBinding(component, root)
