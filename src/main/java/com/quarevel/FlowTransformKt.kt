/*
 * Wraps a flow so that each upstream value is passed to transform before the downstream collector
 * gets it, by putting an UnsafeTransformCollector around that collector.
 */
package com.quarevel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

/**
 * 上游每个值先执行 [transform]，再发给下游collector
 *
 * @param transform 比emit{}先执行
 */
fun <T> Flow<T>.transformUnsafe(transform: suspend (T) -> Unit) = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        this@transformUnsafe.collect(
            UnsafeTransformCollector(
                collector,
                transform
            )
        )
    }
}
