/*
 * Polls AdAppManager for a status until it reports success, and reports the outcome through an
 * integer callback. Each round waits for AdAppManager to become ready and fetches a status. On
 * failure it counts the attempt, logs, and sleeps one second before the next round. An
 * AtomicBoolean created on the first run is shared with an optional DelayedCallback timer, so at
 * most one of three codes reaches the callback: 1 on success, 0 when the five-second timer wins,
 * or 2 after the first failure when no timer is used.
 */
package com.quarevel;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class PollingCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
   /**
    * I$0, L$0 and L$1 keep the attempt count, the shared flag and the timer job across
    * suspensions; before the first run, L$0 instead holds the CoroutineScope given to create.
    */
   public int I$0;
   public Object L$0;
   public Job L$1;
   public int label;
   public final boolean useTimer;
   public final Function1<Integer, Unit> onResult;

   public PollingCoroutine(boolean useTimer, Function1<? super Integer, Unit> onResult, Continuation<? super PollingCoroutine> completion) {
      super(2, (Continuation)completion);
      this.useTimer = useTimer;
      this.onResult = (Function1)onResult;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      PollingCoroutine coroutine = new PollingCoroutine(this.useTimer, this.onResult, (Continuation)completion);
      // The scope is stashed here so that the first invokeSuspend can launch the timer in it.
      coroutine.L$0 = value;
      return (Continuation)coroutine;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> completion) {
      return ((PollingCoroutine)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      int label = this.label;
      int i;
      Job timeoutJob;
      AtomicBoolean grantSignalSent;
      Object statusResult;
      // resumes at the suspension point recorded in label
      label76: {
         label72: {
            if (label != 0) {
               if (label == 1) {
                  i = this.I$0;
                  timeoutJob = this.L$1;
                  grantSignalSent = (AtomicBoolean)this.L$0;
                  ResultKt.throwOnFailure(result);
                  break label72;
               }
               if (label == 2) {
                  i = this.I$0;
                  timeoutJob = this.L$1;
                  grantSignalSent = (AtomicBoolean)this.L$0;
                  ResultKt.throwOnFailure(result);
                  statusResult = result;
                  break label76;
               }
               if (label != 3) {
                  throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
               // Label 3 resumes after the one-second sleep and falls through to the readiness
               // wait, which starts the next round.
               i = this.I$0;
               timeoutJob = this.L$1;
               grantSignalSent = (AtomicBoolean)this.L$0;
               ResultKt.throwOnFailure(result);
            } else {
               ResultKt.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope)this.L$0;
               AppLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
               AdAppManager.setStatus(AdAppManager.INSTANCE, StringDecoder.decode(new byte[]{}, new byte[]{}));
               grantSignalSent = new AtomicBoolean(false);
               // The timer is launched as a child of the polling scope with default context and
               // start, and it shares the flag with this coroutine.
               timeoutJob = this.useTimer ? BuildersKt.launch$default(scope, null, null, (Function2)(new DelayedCallback(grantSignalSent, this.onResult, (Continuation)null)), 3, null) : null;
               i = 0;
            }

            this.L$0 = grantSignalSent;
            this.L$1 = timeoutJob;
            this.I$0 = i;
            this.label = 1;
            if (AdAppManager.awaitReady(AdAppManager.INSTANCE, this) == suspended) {
               return suspended;
            }
         }

         // An empty token is only logged; the status fetch still goes ahead.
         if (AdAppManager.getToken().length() == 0) {
            AppLogger.INSTANCE.error(StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         this.L$0 = grantSignalSent;
         this.L$1 = timeoutJob;
         this.I$0 = i;
         this.label = 2;
         statusResult = AdAppManager.fetchStatus(AdAppManager.INSTANCE, this);
         if (statusResult == suspended) {
            return suspended;
         }
      }

      while(true) {
         AdManager.AdResult status = (AdManager.AdResult)statusResult;
         if (status.isSuccess()) {
            AppLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The status string carries the failure count; for example, success after three failed
            // rounds appends 3, and success on the first fetch appends 0.
            AdAppManager.setStatus(AdAppManager.INSTANCE, StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            // A false result means the timer or a no-timer failure has already reported, so
            // success is returned as false without calling back again.
            if (grantSignalSent.compareAndSet(false, true)) {
               if (timeoutJob != null) {
                  // Stops the pending timer job; it would lose the flag race anyway, but would
                  // otherwise linger for up to five seconds.
                  Job.DefaultImpls.cancel$default(timeoutJob, null, 1, null);
               }

               AppLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
               this.onResult.invoke(1);
               return Boxing.boxBoolean(true);
            }

            return Boxing.boxBoolean(false);
         }

         i++;
         if (Intrinsics.areEqual(status.getMessage(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AppLogger.INSTANCE.debug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Only attempts 1, 6, 11 and so on are recorded, so a long outage sends one event per
            // five failures.
            if (i % 5 == 1) {
               AdAppManager.recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + i, "");
            }
         } else {
            AppLogger.INSTANCE.debug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (i % 5 == 1) {
               AdAppManager.recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + status.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + status.getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + i, "");
            }
         }

         // Without a timer, the first failure reports code 2 once; later failures keep polling,
         // but the flag blocks further callbacks.
         if (!this.useTimer && grantSignalSent.compareAndSet(false, true)) {
            AppLogger.INSTANCE.debug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.onResult.invoke(2);
         }

         this.L$0 = grantSignalSent;
         this.L$1 = timeoutJob;
         this.I$0 = i;
         this.label = 3;
         if (DelayKt.delay(1000L, this) == suspended) {
            return suspended;
         }

         this.L$0 = grantSignalSent;
         this.L$1 = timeoutJob;
         this.I$0 = i;
         this.label = 1;
         if (AdAppManager.awaitReady(AdAppManager.INSTANCE, this) == suspended) {
            // A suspended wait leaves the loop and returns the suspension marker; resumption
            // re-enters through label 1.
            break;
         }

         if (AdAppManager.getToken().length() == 0) {
            AppLogger.INSTANCE.error(StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         this.L$0 = grantSignalSent;
         this.L$1 = timeoutJob;
         this.I$0 = i;
         this.label = 2;
         statusResult = AdAppManager.fetchStatus(AdAppManager.INSTANCE, this);
         if (statusResult == suspended) {
            return suspended;
         }
      }

      return suspended;
   }
}
