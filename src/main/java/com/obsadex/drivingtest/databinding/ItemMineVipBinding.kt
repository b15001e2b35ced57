/*
 * Binds a layout that exposes no views of its own, so callers reach only what BaseBinding itself
 * offers.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ItemMineVipBinding(component: DataBindingComponent?, root: View) : BaseBinding(component, root)

class ItemMineVipBindingImpl(component: DataBindingComponent?, root: View) : ItemMineVipBinding(component, root)
