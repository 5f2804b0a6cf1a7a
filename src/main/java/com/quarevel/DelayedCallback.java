/*
 * Runs the timeout branch that the polling coroutine starts. It waits five seconds, then, only if
 * no other path has claimed the shared flag yet, it logs, sets a status on AdAppManager and
 * reports code 0 through the callback. The flag lets this timer and the polling loop race, so the
 * callback fires at most once between them.
 */
package com.quarevel;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class DelayedCallback extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public int label;
   /**
    * Shared with PollingCoroutine; whichever side first flips it from false to true owns the
    * single callback invocation.
    */
   public final AtomicBoolean finished;
   public final Function1<Integer, Unit> onResult;

   public DelayedCallback(AtomicBoolean finished, Function1<? super Integer, Unit> onResult, Continuation<? super DelayedCallback> completion) {
      super(2, (Continuation)completion);
      this.finished = finished;
      this.onResult = (Function1)onResult;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)new DelayedCallback(this.finished, this.onResult, (Continuation)completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((DelayedCallback)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch(this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            this.label = 1;
            // The five seconds count from launch; cancelling this job during the delay ends it
            // before the flag check is reached.
            if (DelayKt.delay(5000L, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      if (this.finished.compareAndSet(false, true)) {
         AppLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
         AdAppManager.setStatus(AdAppManager.INSTANCE, StringDecoder.decode(new byte[]{}, new byte[]{}));
         this.onResult.invoke(0);
      }

      return Unit.INSTANCE;
   }
}
