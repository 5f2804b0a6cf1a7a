/*
 * Serves as the base continuation for restricted suspension. Its constructor rejects any
 * completion whose context is not EmptyCoroutineContext, and its own context is always
 * EmptyCoroutineContext.
 */
package com.quarevel

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 受限挂起的续体，上下文固定为 EmptyCoroutineContext。
 */
abstract class RestrictedContinuationImpl (
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.k(completion) {
    init {
        // A null completion is accepted. Otherwise the context must be that very
        // EmptyCoroutineContext object, since the check compares references.
        require(completion == null || completion.context === EmptyCoroutineContext) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
