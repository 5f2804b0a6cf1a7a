/*
 * A stateless singleton that is both a context Element and its own Key, since getKey returns the
 * instance itself. All four context operations forward to Element.DefaultImpls with this as the
 * element, so it adds no behaviour of its own.
 */
package com.quarevel;

import com.quarevel.CoroutineContext.Element;
import com.quarevel.CoroutineContext.Key;

import kotlin.jvm.functions.Function2;

final class EmptyContext implements Element, Key<EmptyContext> {
   public static final EmptyContext INSTANCE = new EmptyContext();

   private EmptyContext() {
   }

   @Override
   public Key<?> getKey() {
      return (Key)this;
   }

   @Override
   public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
      return Element.DefaultImpls.fold(this, initial, operation);
   }

   @Override
   public <E extends Element> E get(Key<E> key) {
      return Element.DefaultImpls.get(this, key);
   }

   @Override
   public CoroutineContext minusKey(Key<?> key) {
      return Element.DefaultImpls.minusKey(this, key);
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      return Element.DefaultImpls.plus(this, context);
   }
}
