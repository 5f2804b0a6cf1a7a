/*
 * Builds and starts coroutines for AdCoroutines. start merges the scope with the given context and
 * picks one of two coroutine types from a flag on the start mode. withCoroutineContext merges the
 * completion's context with the new one and chooses one of three paths: run in place when the
 * context is unchanged, run undispatched under an applied thread context when the u50cb.Ê element
 * matches, and otherwise hand off through u44e4ua012u7be2u7072u60dc.Ê and read the result. All
 * three paths share the final check against u7c1dubfe2u8b25u4425.Å먋쾽틬ꧢ().
 */
package com.quarevel;

import com.quarevel.u113uc428u8c75;
import com.quarevel.u44e4ua012u7be2u7072u60dc;
import com.quarevel.u50b8u751fu8aa6u94b;
import com.quarevel.u50cb;
import com.quarevel.u51abub3dcud641ud4be;
import com.quarevel.u51ceudee;
import com.quarevel.u520au5b9bu3dabuc7f1ue03uc304;
import com.quarevel.u5231u6185;
import com.quarevel.u548cub68cu422aub33bud8aub207u469dubb1aue9u127e;
import com.quarevel.u5d75u65ccuca75u936ufabb;
import com.quarevel.u626du893au1d30u3775u9306ub5dfucafa;
import com.quarevel.u7c11ua144;
import com.quarevel.u7c1dubfe2u8b25u4425;
import com.quarevel.u828bua059;
import com.quarevel.u82bcu9c94uc602u935c;
import com.quarevel.u87d0ucb0eu5792u6566ufa1fu842fub08a;
import com.quarevel.ubf6eu3b4u72f2ub56d;
import com.quarevel.ucbf9;
import com.quarevel.ud443u11bcuc5b5u681cu3466u8823u99f3;
import com.quarevel.ufb77u5f61u94f1uc3c4;
import com.quarevel.ufb7b;
import com.quarevel.ufc82u6090u98b1u6457ub721ucfe2u9861u4874;

import kotlin.jvm.functions.Function2;

final class CoroutineStarter {
   public static final u828bua059 start(u520au5b9bu3dabuc7f1ue03uc304 $this$start, u51abub3dcud641ud4be context, u5231u6185 start, Function2<? super u520au5b9bu3dabuc7f1ue03uc304, ? super u50b8u751fu8aa6u94b<? super ufc82u6090u98b1u6457ub721ucfe2u9861u4874>, ? extends Object> block) {
      u51abub3dcud641ud4be newContext = u51ceudee.Ïط($this$start, context);
      // When start.Å먋쾽틬ꧢ() is true the coroutine is a u87d0ucb0eu5792u6566ufa1fu842fub08a that
      // also holds the block; otherwise it is a ucbf9 built with true.
      u113uc428u8c75 coroutine = start.Å먋쾽틬ꧢ() ? new u87d0ucb0eu5792u6566ufa1fu842fub08a(newContext, block) : new ucbf9(newContext, true);
      // The coroutine is passed both as receiver and as completion, and it is returned even before
      // its block has finished.
      coroutine.ଋ(start, coroutine, block);
      return coroutine;
   }

   public static u828bua059 startDefault(u520au5b9bu3dabuc7f1ue03uc304 scope, u51abub3dcud641ud4be context, u5231u6185 start, Function2 block, int mask, Object ignored) {
      // bit 0 selects the empty default context, bit 1 the default start mode
      if ((mask & 1) != 0) {
         context = u626du893au1d30u3775u9306ub5dfucafa.k;
      }

      if ((mask & 2) != 0) {
         start = u5231u6185.DEFAULT;
      }

      return AdCoroutines.launch(scope, context, start, block);
   }

   public static final <T> Object withCoroutineContext(u51abub3dcud641ud4be context, Function2<? super u520au5b9bu3dabuc7f1ue03uc304, ? super u50b8u751fu8aa6u94b<? super T>, ? extends Object> block, u50b8u751fu8aa6u94b<? super T> $completion) {
      u51abub3dcud641ud4be oldContext = $completion.getContext();
      // The caller's context is merged with the requested one, and u82bcu9c94uc602u935c.å then
      // checks the merged result before any path runs.
      u51abub3dcud641ud4be newContext = u51ceudee.Ê(oldContext, context);
      u82bcu9c94uc602u935c.å(newContext);
      Object result;
      // Reference equality is what selects this path, so an equal but distinct context object
      // takes one of the other branches.
      if (newContext == oldContext) {
         // same context: run directly in the caller's frame
         ubf6eu3b4u72f2ub56d scopeCoroutine = new ubf6eu3b4u72f2ub56d<>(newContext, $completion);
         result = ufb7b.v(scopeCoroutine, scopeCoroutine, block);
      } else {
         u50cb.v key = u50cb.Ê;
         // u7c11ua144.k compares the two contexts' elements under u50cb.Ê, and that comparison
         // decides between the undispatched and dispatched paths.
         if (u7c11ua144.k(newContext.get(key), oldContext.get(key))) {
            // same dispatcher: run undispatched with the new thread context applied
            ufb77u5f61u94f1uc3c4 undispatchedCoroutine = new ufb77u5f61u94f1uc3c4<>(newContext, $completion);
            Object threadState = ud443u11bcuc5b5u681cu3466u8823u99f3.Å먋쾽틬ꧢ(newContext, null);
            try {
               result = ufb7b.v(undispatchedCoroutine, undispatchedCoroutine, block);
            } finally {
               // The finally block restores the state saved before the block ran, even when the
               // block throws.
               ud443u11bcuc5b5u681cu3466u8823u99f3.k(newContext, threadState);
            }
         } else {
            // different dispatcher: start through the dispatcher and wait for the result
            u5d75u65ccuca75u936ufabb dispatchedCoroutine = new u5d75u65ccuca75u936ufabb<>(newContext, $completion);
            u44e4ua012u7be2u7072u60dc.Ê(block, dispatchedCoroutine, dispatchedCoroutine, null, 4, null);
            // The result is read from the dispatched coroutine itself rather than from the start
            // call.
            result = dispatchedCoroutine.ன新ꧾ츧佔();
         }
      }
      // When the result equals u7c1dubfe2u8b25u4425.Å먋쾽틬ꧢ(), $completion is first passed to
      // u548cub68cu422aub33bud8aub207u469dubb1aue9u127e.Å먋쾽틬ꧢ, and the same value is still
      // returned.
      if (result == u7c1dubfe2u8b25u4425.Å먋쾽틬ꧢ()) {
         u548cub68cu422aub33bud8aub207u469dubb1aue9u127e.Å먋쾽틬ꧢ($completion);
      }
      return result;
   }
}
