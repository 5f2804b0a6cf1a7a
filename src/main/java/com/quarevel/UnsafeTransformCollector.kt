/*
 * Wraps another collector. If transform throws, the value never reaches downstream, and while
 * transform suspends, downstream waits.
 */
package com.quarevel

import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

/**
 * 先执行transform，再把同一个值交给downstream
 */
class UnsafeTransformCollector<T>(
    private val downstream: FlowCollector<T>,
    private val transform: (suspend (T) -> Unit)
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        transform.invoke(value)
        downstream.emit(value)
    }
}
