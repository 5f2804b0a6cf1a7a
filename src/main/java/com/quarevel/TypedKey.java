/*
 * Key for a coroutine context element that can be recognised through a base key. Each key keeps
 * the top-level key of the chain it was built on, and a function that casts an element to this
 * key's type.
 */
package com.quarevel;

import kotlin.jvm.functions.Function1;

public abstract class TypedKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
   private final CoroutineContext.Key<?> topKey;
   private final Function1<CoroutineContext.Element, E> safeCast;

   public final boolean matches(CoroutineContext.Key<?> key) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      // If A is built on base K and B on A, B's topKey is K, so B.matches(K) is true and
      // B.matches(A) is false.
      return key == this || this.topKey == key;
   }

   public final E cast(CoroutineContext.Element element) {
      Intrinsics.checkParameterIsNotNull(element, "element");
      // The result is whatever safeCast returns for the element.
      return this.safeCast.invoke(element);
   }

   public TypedKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
      Intrinsics.checkParameterIsNotNull(baseKey, "baseKey");
      Intrinsics.checkParameterIsNotNull(safeCast, "safeCast");
      // Unchecked cast that narrows the accepted function type so it can be stored in the field.
      this.safeCast = (Function1<CoroutineContext.Element, E>) safeCast;
      // keys built on another TypedKey share its top-level key
      this.topKey = baseKey instanceof TypedKey ? ((TypedKey) baseKey).topKey : baseKey;
   }
}
