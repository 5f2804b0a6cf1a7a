/*
 * Single-method contract that handles a request and returns a response, and may fail with a
 * checked exception.
 */
package com.quarevel;

public interface Interceptor2 {
    Response2 intercept(Request2<?> req) throws CheckedException;
}
