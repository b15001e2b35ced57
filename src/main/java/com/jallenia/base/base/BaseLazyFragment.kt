/*
 * Shared setup for fragments. onCreateView makes the view model and inflates the binding,
 * onViewCreated joins EventBus and runs initView then initDataObserver, and onResume starts
 * lazyLoadData the first time only. EventBus registration follows the view's life, not the
 * fragment's, so a fragment whose view is rebuilt registers again.
 */
package com.jallenia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus

/**
 * Fragment base: view model from the first type argument, binding from [getLayoutId];
 * [lazyLoadData] runs once, the first time the fragment is shown.
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment() {
    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB
    private var lazyLoaded = false

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initDataObserver()
    abstract fun lazyLoadData()

    /** True registers this fragment with EventBus while its view lives. */
    open fun regEvent(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewModel = ViewModelProvider(this)[typeArgument<VM>(javaClass, 0)]
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Bound LiveData stops updating when the view is destroyed, even if the fragment itself
        // lives on in the back stack.
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (regEvent()) EventBus.getDefault().register(this)
        initView()
        initDataObserver()
    }

    override fun onResume() {
        super.onResume()
        // The flag lives on the fragment instance, so a view rebuilt from the back stack does not
        // load again; a newly created instance does.
        if (!lazyLoaded) {
            lazyLoaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        if (regEvent()) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    fun isFragmentVisible(): Boolean = isResumed && isVisible
}
