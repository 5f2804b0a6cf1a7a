/*
 * Runs a block as a coroutine bound to the current thread and returns its result from that same
 * thread. The context's element under u50cb.Ê decides which u6537u216f loop is used and whether
 * that loop is added to the context. The coroutine is started with DEFAULT and then read through
 * ର趞(), which is where the throws clause's InterruptedException can come from. runDefault resolves
 * the mask and re-enters through AdCoroutines.runBlocking.
 */
package com.quarevel;

import com.quarevel.u3fcfu5b12u6737ud2fdu4c10;
import com.quarevel.u50b8u751fu8aa6u94b;
import com.quarevel.u50cb;
import com.quarevel.u51abub3dcud641ud4be;
import com.quarevel.u51ceudee;
import com.quarevel.u520au5b9bu3dabuc7f1ue03uc304;
import com.quarevel.u5231u6185;
import com.quarevel.u626du893au1d30u3775u9306ub5dfucafa;
import com.quarevel.u6537u216f;
import com.quarevel.u7045u9f9au5a53u3dc7;
import com.quarevel.ud467;

import kotlin.jvm.functions.Function2;

final class BlockingRunner {
   public static final <T> T run(u51abub3dcud641ud4be interceptor, Function2<? super u520au5b9bu3dabuc7f1ue03uc304, ? super u50b8u751fu8aa6u94b<? super T>, ? extends Object> block) throws InterruptedException {
      Thread currentThread = Thread.currentThread();
      u50cb existingInterceptor = interceptor.get(u50cb.Ê);
      u6537u216f eventLoop;
      u51abub3dcud641ud4be newContext;
      // With no element under that key, a loop from ud467.k.v() is created and also added to the
      // context with plus. Otherwise the loop comes from ud467.k.k() and the context is left
      // without it.
      if (existingInterceptor == null) {
         eventLoop = ud467.k.v();
         newContext = u51ceudee.Ïط(u7045u9f9au5a53u3dc7.k, interceptor.plus(eventLoop));
      } else {
         u6537u216f existingLoop;
         if (existingInterceptor instanceof u6537u216f) {
            existingLoop = (u6537u216f) existingInterceptor;
         } else {
            existingLoop = null;
         }

         // reuse the caller's event loop only while it is still active
         eventLoop = null;
         if (existingLoop != null) {
            if (existingLoop.ʸ()) {
               eventLoop = existingLoop;
            }
            // This is reached when the caller's loop exists but ʸ() returned false, and it falls
            // back to the same source as the non-loop case.
            if (eventLoop == null) {
               eventLoop = ud467.k.k();
            }
         } else {
            eventLoop = ud467.k.k();
         }

         newContext = u51ceudee.Ïط(u7045u9f9au5a53u3dc7.k, interceptor);
      }

      // currentThread was captured at entry, so the coroutine is tied to the thread that called
      // run.
      u3fcfu5b12u6737ud2fdu4c10 coroutine = new u3fcfu5b12u6737ud2fdu4c10<>(newContext, currentThread, eventLoop);
      coroutine.ଋ(u5231u6185.DEFAULT, coroutine, block);
      // The cast to T is unchecked, so a block whose result does not match T fails only where the
      // caller uses the value.
      return (T) coroutine.ର趞();
   }

   /**
    * Any mask bit other than bit 0 is ignored here.
    */
   public static Object runDefault(u51abub3dcud641ud4be context, Function2 block, int mask, Object ignored) throws InterruptedException {
      // bit 0 of the mask asks for the empty default context
      if ((mask & 1) != 0) {
         context = u626du893au1d30u3775u9306ub5dfucafa.k;
      }

      return AdCoroutines.runBlocking(context, block);
   }
}
