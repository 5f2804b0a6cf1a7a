/*
 * Installs click listeners that ignore repeated clicks on the same view within a delay window.
 * Both variants share ClickTracker's last view hash and last click time. A click on a view whose
 * hash differs from the stored one always runs the action and records that view and time. A click
 * on the same view runs only when more than the delay has passed since the stored time.
 * setOnClickDelay passes the clicked View to a Function1; setOnClickDelayListener calls a
 * Function0 and uses 2000 ms when its Long is null.
 */
package com.quarevel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewClickDelayKt {
    public static final void setOnClickDelay(View view, long j, final Function1<? super View, Unit> function1) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(function1, "clickAction");
        view.setOnClickListener(view2 -> setOnClickDelay$lambda$0(view, function1, j, view2));
    }

    public static void setOnClickDelay$default(View view, long j, Function1 function1, int i, Object obj) {
        // Bit 0 of the mask means the delay was left out, so it becomes 2000 ms.
        if ((i & 1) != 0) {
            j = 2000;
        }
        setOnClickDelay(view, j, function1);
    }

    private static final void setOnClickDelay$lambda$0(View view, Function1 function1, long j, View view2) {
        Intrinsics.checkNotNullParameter(view, "$this_clickDelay");
        Intrinsics.checkNotNullParameter(function1, "$clickAction");
        // With j = 2000, a click on A at 0 ms runs, one at 1500 ms is ignored, and one at 2500 ms
        // runs and resets the time; a click on another view in between changes the stored hash, so
        // the next click on A runs at once.
        if (view.hashCode() != ClickTracker.INSTANCE.getLastHash()) {
            ClickTracker.INSTANCE.setLastHash(view.hashCode());
            ClickTracker.INSTANCE.setLastTime(System.currentTimeMillis());
            Intrinsics.checkNotNullExpressionValue(view2, "");
            function1.invoke(view2);
        } else if (System.currentTimeMillis() - ClickTracker.INSTANCE.getLastTime() > j) {
            ClickTracker.INSTANCE.setLastTime(System.currentTimeMillis());
            Intrinsics.checkNotNullExpressionValue(view2, "");
            function1.invoke(view2);
        }
    }

    public static final void setOnClickDelayListener(View view, Long l, final Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(function0, "clickAction");
        view.setOnClickListener(view2 -> setOnClickDelayListener$lambda$1(view, function0, l, view2));
    }

    public static void setOnClickDelayListener$default(View view, Long l, Function0 function0, int i, Object obj) {
        if ((i & 1) != 0) {
            // A left-out delay becomes null, which the listener turns into 2000 ms.
            l = null;
        }
        setOnClickDelayListener(view, l, function0);
    }

    private static final void setOnClickDelayListener$lambda$1(View view, Function0 function0, Long l, View view2) {
        Intrinsics.checkNotNullParameter(view, "$this_setOnClickDelayListener");
        Intrinsics.checkNotNullParameter(function0, "$clickAction");
        if (view.hashCode() != ClickTracker.INSTANCE.getLastHash()) {
            ClickTracker.INSTANCE.setLastHash(view.hashCode());
            ClickTracker.INSTANCE.setLastTime(System.currentTimeMillis());
            function0.invoke();
        } else if (System.currentTimeMillis() - ClickTracker.INSTANCE.getLastTime() > (l != null ? l.longValue() : 2000L)) {
            ClickTracker.INSTANCE.setLastTime(System.currentTimeMillis());
            function0.invoke();
        }
    }
}
