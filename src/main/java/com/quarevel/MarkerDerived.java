/*
 * Declares an empty subclass of MarkerBase that adds no members.
 */
package com.quarevel;

class MarkerDerived extends MarkerBase {
}
