/*
 * A zero-argument function whose single shared instance always returns UnitValue.INSTANCE. It can
 * be used wherever a no-op Function0 is expected.
 */
package com.quarevel;

import kotlin.jvm.functions.Function0;

public final class DefaultInstanceSupplier extends Lambda implements Function0 {
   public static final DefaultInstanceSupplier instance = new DefaultInstanceSupplier();

   public DefaultInstanceSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return UnitValue.INSTANCE;
   }
}
