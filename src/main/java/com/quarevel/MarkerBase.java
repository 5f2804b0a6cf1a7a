/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.quarevel;

class MarkerBase {
}
