/*
 * Routes subclass emission through a SafeCollector bound to the caller's coroutine context; the
 * suppression is what lets this file reach that internal coroutines class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quarevel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

abstract class AbstractFlow<T> : Flow<T> {

    abstract suspend fun collectImpl(collector: FlowCollector<T>)

    final override suspend fun collect(collector: FlowCollector<T>) {
        val wrapped = SafeCollector(collector, coroutineContext)
        try {
            collectImpl(wrapped)
        } finally {
            // Runs on normal return, exception or cancellation alike.
            wrapped.releaseIntercepted()
        }
    }
}
