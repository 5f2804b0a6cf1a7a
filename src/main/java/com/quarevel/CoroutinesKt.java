/*
 * Runs a suspending block, given as a two-argument function of receiver and continuation, directly
 * on the calling thread and acts on its immediate outcome. startCoroutine delivers a finished
 * value or failure through the intercepted completion. The other two methods return an immediate
 * value to the caller, or return the suspended marker so the coroutine can report later. Each of
 * the latter two catches and rethrows through rethrowUnchecked.
 */
package com.quarevel;

import kotlin.jvm.functions.Function2;

public final class CoroutinesKt {
   public CoroutinesKt() {
   }

   /**
    * The completion's thread context is installed for the call and restored in finally before any
    * resumption, so resumeWith never runs under it. When the block returns the suspended marker
    * nothing is resumed here, and the block must resume the continuation itself later.
    */
   public static final <R, T> void startCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
      Continuation intercepted = IntrinsicsKt.intercepted(completion);

      Object result;
      try {
         CoroutineContext context = completion.getContext();
         Object oldValue = ThreadContextKt.updateThreadContext(context, (Object)null);

         try {
            Object function = TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            result = ((Function2)function).invoke(receiver, intercepted);
         } finally {
            ThreadContextKt.restoreThreadContext(context, oldValue);
         }
      } catch (Throwable e) {
         ResultWrapper.Companion companion = ResultWrapper.Companion;
         Object failure = ResultKt.createFailure(e);
         intercepted.resumeWith(ResultWrapper.wrap(failure));
         return;
      }

      if (result != CoroutineIntrinsics.getCoroutineSuspended()) {
         ResultWrapper.Companion companion = ResultWrapper.Companion;
         intercepted.resumeWith(ResultWrapper.wrap(result));
      }

   }

   /**
    * Exceptions from the block are wrapped as CompletedExceptionally so they go through takeState
    * like normal results. A RESUMED state is reported to the caller as suspended. An exceptional
    * state is thrown, with its stack trace recovered against the delegate when Debug is enabled
    * and the delegate is a CoroutineStackFrame. Any other state is unboxed and returned.
    */
   public static final <T, R> Object startUndispatchedOrReturn(DispatchedContinuation<? super T> coroutine, R receiver, Function2<? super R, ? super Continuation<? super T>, ? extends Object> block) {
      try {
         Object result;
         Object state;
         Throwable cause;
         Continuation<? super T> delegate;
         try {
            result = ((Function2)TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, coroutine);
         } catch (Throwable e) {
            result = new CompletedExceptionally(e, false, 2, null);
         }

         if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
            result = CoroutineIntrinsics.getCoroutineSuspended();
            return result;
         } else {
            state = coroutine.takeState(result);
            if (state == ResumeHelper.RESUMED) {
               result = CoroutineIntrinsics.getCoroutineSuspended();
            } else {
               if (state instanceof CompletedExceptionally) {
                  cause = ((CompletedExceptionally)state).cause;
                  delegate = coroutine.delegate;
                  throw Debug.isEnabled() && delegate instanceof CoroutineStackFrame ? StackTraceRecoveryKt.recoverStackTrace(cause, (CoroutineStackFrame)delegate) : cause;
               }

               result = ResumeHelper.unbox(state);
            }

            return result;
         }
      } catch (Throwable error) {
         // Catching everything and rethrowing it here lets the method throw a Throwable cause
         // without declaring it.
         throw rethrowUnchecked(error);
      }
   }

   /**
    * Follows the same steps as startUndispatchedOrReturn and differs only in how an exceptional
    * state is handled.
    */
   public static final <T, R> Object undispatchedResult(DispatchedContinuation<? super T> coroutine, R receiver, Function2<? super R, ? super Continuation<? super T>, ? extends Object> block) {
      try {
         Object result;
         Object state;
         Continuation<? super T> delegate;
         try {
            result = ((Function2)TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, coroutine);
         } catch (Throwable e) {
            result = new CompletedExceptionally(e, false, 2, null);
         }

         if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
            result = CoroutineIntrinsics.getCoroutineSuspended();
         } else {
            state = coroutine.takeState(result);
            if (state == ResumeHelper.RESUMED) {
               result = CoroutineIntrinsics.getCoroutineSuspended();
            } else if (state instanceof CompletedExceptionally) {
               Throwable cause = ((CompletedExceptionally)state).cause;
               // A failure that belongs to this coroutine itself is ignored; any other failure is rethrown.
               if (!(cause instanceof CoroutineBoundException) || ((CoroutineBoundException)cause).coroutine != coroutine) {
                  delegate = coroutine.delegate;
                  throw Debug.isEnabled() && delegate instanceof CoroutineStackFrame ? StackTraceRecoveryKt.recoverStackTrace(cause, (CoroutineStackFrame)delegate) : cause;
               }

               // This point is reached only for a failure bound to this coroutine. If the block
               // itself threw, that exception is thrown instead; otherwise the block's raw result
               // is returned, not the unboxed state.
               if (result instanceof CompletedExceptionally) {
                  Throwable resultCause = ((CompletedExceptionally)result).cause;
                  delegate = coroutine.delegate;
                  throw Debug.isEnabled() && delegate instanceof CoroutineStackFrame ? StackTraceRecoveryKt.recoverStackTrace(resultCause, (CoroutineStackFrame)delegate) : resultCause;
               }
            } else {
               result = ResumeHelper.unbox(state);
            }
         }

         return result;
      } catch (Throwable error) {
         throw rethrowUnchecked(error);
      }
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
