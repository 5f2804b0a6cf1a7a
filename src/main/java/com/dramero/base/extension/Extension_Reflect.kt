package com.dramero.base.extension

import java.lang.reflect.ParameterizedType

/**
 * The class of the first type argument of [obj]'s generic superclass: the view model of a screen,
 * the repository of a view model. A parameterized argument (BaseViewModel<*>) gives its raw class.
 */
@Suppress("UNCHECKED_CAST")
fun <T> getClazz(obj: Any): Class<T> {
    // Throws ClassCastException when the direct superclass is not parameterized, for example a
    // subclass of a class that already fixed the types.
    val type = (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    return (if (type is ParameterizedType) type.rawType else type) as Class<T>
}
