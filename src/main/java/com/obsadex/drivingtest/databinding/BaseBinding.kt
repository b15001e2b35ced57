/*
 * Supplies the lookup helpers that every layout binding here extends. Subclasses resolve their
 * views in property initializers, which run after this class's init has tagged the root.
 */
package com.obsadex.drivingtest.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Shared base of the hand-written bindings: the layouts bind views only, no variables or expressions. */
abstract class BaseBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    init {
        // Clears the layout's own tag before setRootTag attaches this binding to the root.
        root.tag = null
        setRootTag(root)
    }

    protected fun <T : View> find(id: Int): T = root.findViewById(id)

    /** The binding of the layout included under [id]. */
    protected fun <T : ViewDataBinding> include(id: Int): T = DataBindingUtil.bind(root.findViewById(id))!!

    override fun executeBindings() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
}
