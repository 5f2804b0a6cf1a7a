/*
 * Marker interface with no members, so implementing it adds no behaviour.
 */
package com.quarevel;

public interface Marker2 {}
