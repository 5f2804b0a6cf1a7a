/*
 * Supplies a Handler bound to the main looper through one shared no-argument function instance,
 * which SlideLayout2 passes to LazyKt.lazy so the handler is made on first use.
 */
package com.telravio.privacy.view;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

final class SlideLayout2$2 extends Lambda<Handler> implements Function0<Handler> {
   public static final SlideLayout2$2 instance;


   @NotNull
   @Override
   public Handler invoke() {
      return new Handler(Looper.getMainLooper());
   }

   SlideLayout2$2() {
      super(0);
   }

   static {
      instance = new SlideLayout2$2();
   }
}
