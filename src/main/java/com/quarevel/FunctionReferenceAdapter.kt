/*
 * Builds FunctionReference instances through two constructors. One makes an unbound reference and
 * the other binds a given receiver, and both pass arity, owner, name, signature and flags through
 * unchanged.
 */
package com.quarevel

import kotlin.jvm.internal.CallableReference

open class FunctionReferenceAdapter : FunctionReference {
    /**
     * Passes the library's NO_RECEIVER marker in place of a receiver.
     */
    constructor(
        arity: Int,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
    ) : super(
        arity,
        CallableReference.NO_RECEIVER,
        owner,
        name,
        signature,
        flags
    ) {
    }

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
    ) : super(
        arity,
        receiver,
        owner,
        name,
        signature,
        flags
    ) {
    }
}
