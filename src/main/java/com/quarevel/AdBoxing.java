/*
 * Boxes a boolean by autoboxing and an int as a new Integer on each call.
 */
package com.quarevel;

public final class AdBoxing {
   public static final java.lang.Boolean boxBoolean(boolean value) {
      return value;
   }

   public static final java.lang.Integer boxInt(int value) {
      return new Integer(value);
   }
}
