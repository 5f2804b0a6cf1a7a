/*
 * Strategy that combines two strings into one result and leaves the combining rule to each
 * implementation.
 */
package com.quarevel;

public interface StringMerger {

    String merge(String A, String B);
}
