/*
 * Reads, by reflection, the class a subclass passes as a type argument, climbing past superclasses
 * that are not generic.
 */
package com.jallenia.base.base

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** The class given as type argument [index] of the nearest generic superclass of [cls]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> typeArgument(cls: Class<*>, index: Int): Class<T> {
    var type: Type = cls.genericSuperclass
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    // A generic argument such as BaseViewModel<*> gives its raw class.
    return when (val arg = type.actualTypeArguments[index]) {
        is ParameterizedType -> arg.rawType as Class<T>
        else -> arg as Class<T>
    }
}
