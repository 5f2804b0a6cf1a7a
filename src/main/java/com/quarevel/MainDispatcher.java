/*
 * Sends every block to the shared Scheduler as a NON_BLOCKING task; dispatchYield differs from
 * dispatch only by passing true as the last argument.
 */
package com.quarevel;

final class MainDispatcher extends CoroutineDispatcher {
   public static final MainDispatcher INSTANCE = new MainDispatcher();

   private MainDispatcher() {
   }

   @Override
   public void dispatch(CoroutineContext context, Runnable block) {
      Scheduler.INSTANCE.enqueue(block, TaskContext.NON_BLOCKING, false);
   }

   @Override
   public void dispatchYield(CoroutineContext context, Runnable block) {
      Scheduler.INSTANCE.enqueue(block, TaskContext.NON_BLOCKING, true);
   }
}
