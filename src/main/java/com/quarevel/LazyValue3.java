/*
 * Computes a value on the first getValue call and caches it. UninitializedValue.INSTANCE serves as
 * the not-yet-computed marker, so even a null result counts as computed and is not recomputed.
 */
package com.quarevel;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class LazyValue3<T> implements LazyValue<T>, Serializable {
   private Function0<? extends T> initializer;
   private Object value;

   public LazyValue3(Function0<? extends T> initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      this.initializer = initializer;
      this.value = UninitializedValue.INSTANCE;
   }

   @Override
   public T getValue() {
      if (this.value == UninitializedValue.INSTANCE) {
         Function0<? extends T> initializer = this.initializer;
         Intrinsics.checkNotNull(initializer);
         this.value = initializer.invoke();
         // Dropping the initializer after use releases whatever it captured; the marker check
         // means it is never needed again.
         this.initializer = null;
      }

      return (T) this.value;
   }

   public boolean isInitialized() {
      return this.value != UninitializedValue.INSTANCE;
   }

   @Override
   public String toString() {
      return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
   }

   /**
    * Serialization writes a Serialized holding the value, which forces it to be computed first.
    */
   private final Object writeReplace() {
      return new Serialized(this.getValue());
   }
}
