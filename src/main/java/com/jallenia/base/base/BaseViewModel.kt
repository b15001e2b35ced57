/*
 * Gives each view model a repository built by reflection from its first type argument, only on
 * first read.
 */
package com.jallenia.base.base

import androidx.lifecycle.ViewModel

/**
 * View model base: [repository] is made lazily from the type argument, so a raw BaseViewModel
 * (a screen with no data of its own) never creates one.
 */
open class BaseViewModel<R> : ViewModel() {
    val repository: R by lazy { typeArgument<R>(javaClass, 0).getDeclaredConstructor().newInstance() }
}
