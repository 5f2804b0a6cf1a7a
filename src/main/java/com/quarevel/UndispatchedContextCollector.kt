/*
 * Wraps a flow collector so each emitted value, the stored context, a value derived once from that
 * context and a lambda forwarding to the downstream collector are handed to a single call.
 */
package com.quarevel

import com.quarevel.u4624u5fb4u948duc043
import com.quarevel.ud443u11bcuc5b5u681cu3466u8823u99f3
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/**
 * Forwards every emitted value to [downstream], running the emission in [context]
 * without dispatching.
 */
internal class UndispatchedContextCollector<T>(
    private val downstream: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {

    /**
     * Derived once at construction and reused for every emit.
     */
    private val contextElements = ud443u11bcuc5b5u681cu3466u8823u99f3.v(context)
    private val emitRef: (suspend (T) -> Unit) = { value ->
        downstream.emit(value)
    }

    override suspend fun emit(value: T) {
        u4624u5fb4u948duc043.v(
            context,
            value,
            contextElements,
            emitRef
        )
    }
}
