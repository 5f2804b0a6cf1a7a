/*
 * ResponseException built from a Response2, adding nothing beyond passing the response to the
 * superclass.
 */
package com.quarevel;

public class ChainedException extends ResponseException {
    public ChainedException(Response2 response) {
        super(response);
    }
}
