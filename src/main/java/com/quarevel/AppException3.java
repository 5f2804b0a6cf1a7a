/*
 * An unchecked exception, with or without a message, adding no state.
 */
package com.quarevel;

public final class AppException3 extends RuntimeException {
   public AppException3() {
   }

   public AppException3(String message) {
      super(message);
   }
}
