/*
 * A stateless singleton whose string form is "kotlin.Unit".
 */
package com.quarevel;

public final class Unit {
   public static final Unit INSTANCE = new Unit();

   private Unit() {
   }

   @Override
   public String toString() {
      return "kotlin.Unit";
   }
}
