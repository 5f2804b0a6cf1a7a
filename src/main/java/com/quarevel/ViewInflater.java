/*
 * Inflates a layout resource against a parent ViewGroup using the parent's context, returning the
 * new view without attaching it. The null checks fail fast on a null parent or a null inflation
 * result.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public final class ViewInflater {

    public static final View inflate2(ViewGroup group,
                                         @LayoutRes int layoutResId) {
        Intrinsics.checkParameterIsNotNull(group, "<this>");
        View inflate = LayoutInflater
                .from(group.getContext())
                .inflate(layoutResId, group, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "from(this.context).infla…layoutResId, this, false)");
        return inflate;
    }

}
