/*
 * Static entry points for starting, blocking on and switching coroutine contexts. Each method
 * passes its arguments unchanged to CoroutineStarter or BlockingRunner. The $default variants
 * resolve a bit mask of omitted arguments and then call back through launch or runBlocking, so the
 * default path always ends in the full-argument method.
 */
package com.quarevel;

import com.quarevel.u50b8u751fu8aa6u94b;
import com.quarevel.u51abub3dcud641ud4be;
import com.quarevel.u520au5b9bu3dabuc7f1ue03uc304;
import com.quarevel.u5231u6185;
import com.quarevel.u828bua059;
import com.quarevel.ufc82u6090u98b1u6457ub721ucfe2u9861u4874;

import kotlin.jvm.functions.Function2;

public final class AdCoroutines {
   public static final u828bua059 launch(u520au5b9bu3dabuc7f1ue03uc304 $this$launch, u51abub3dcud641ud4be context, u5231u6185 start, Function2<? super u520au5b9bu3dabuc7f1ue03uc304, ? super u50b8u751fu8aa6u94b<? super ufc82u6090u98b1u6457ub721ucfe2u9861u4874>, ? extends Object> block) {
      return CoroutineStarter.start($this$launch, context, start, block);
   }

   /**
    * Bits in mask mark arguments to be replaced by defaults; startDefault applies them and then
    * calls launch.
    */
   public static u828bua059 launch$default(u520au5b9bu3dabuc7f1ue03uc304 scope, u51abub3dcud641ud4be context, u5231u6185 start, Function2 block, int mask, Object ignored) {
      return CoroutineStarter.startDefault(scope, context, start, block, mask, ignored);
   }

   /**
    * Blocks the calling thread until the block completes, so InterruptedException can escape from
    * the waiting done in BlockingRunner.
    */
   public static final <T> T runBlocking(u51abub3dcud641ud4be context, Function2<? super u520au5b9bu3dabuc7f1ue03uc304, ? super u50b8u751fu8aa6u94b<? super T>, ? extends Object> block) throws InterruptedException {
      return BlockingRunner.run(context, block);
   }

   public static Object runBlocking$default(u51abub3dcud641ud4be context, Function2 block, int mask, Object ignored) throws InterruptedException {
      return BlockingRunner.runDefault(context, block, mask, ignored);
   }

   /**
    * The return type is Object, not T, so whatever withCoroutineContext produces, including the
    * value it checks against u7c1dubfe2u8b25u4425.Å먋쾽틬ꧢ(), passes straight back to the caller.
    */
   public static final <T> Object withContext(u51abub3dcud641ud4be context, Function2<? super u520au5b9bu3dabuc7f1ue03uc304, ? super u50b8u751fu8aa6u94b<? super T>, ? extends Object> block, u50b8u751fu8aa6u94b<? super T> $completion) {
      return CoroutineStarter.withCoroutineContext(context, block, $completion);
   }
}
