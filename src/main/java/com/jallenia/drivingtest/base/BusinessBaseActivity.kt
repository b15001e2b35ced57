package com.jallenia.drivingtest.base

import androidx.databinding.ViewDataBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel

/** Base of the app's screens. */
abstract class BusinessBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AdBaseActivity<VM, DB>()
