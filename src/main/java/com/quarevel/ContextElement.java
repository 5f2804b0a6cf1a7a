/*
 * Base for coroutine context elements identified by a key given at construction. getKey returns
 * that key, and get, fold, plus and minusKey all delegate to CoroutineContext.Element.Defaults
 * with this element, so a subclass only supplies the key.
 */
package com.quarevel;

import kotlin.jvm.functions.Function2;

public abstract class ContextElement implements CoroutineContext.Element {
   private final CoroutineContext.Key<?> key;

   @Override
   public CoroutineContext.Key<?> getKey() {
      return this.key;
   }

   public ContextElement(CoroutineContext.Key<?> key) {
      // The key is checked before it is stored, since getKey hands it back as is.
      Intrinsics.checkParameterIsNotNull(key, "key");
      this.key = key;
   }

   @Override
   public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
      // Defaults decides from this element's key whether it answers the requested key.
      return CoroutineContext.Element.Defaults.get(this, key);
   }

   @Override
   public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
      return CoroutineContext.Element.Defaults.fold(this, initial, operation);
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      return CoroutineContext.Element.Defaults.plus(this, context);
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
      return CoroutineContext.Element.Defaults.minusKey(this, key);
   }
}
