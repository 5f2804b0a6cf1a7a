package com.quarevel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public final class ViewInflater {

    public static final View inflate2(ViewGroup group,
                                         @LayoutRes int layoutResId) {
        Checks.checkParameterIsNotNull(group, "<this>");
        View inflate = LayoutInflater
                .from(group.getContext())
                .inflate(layoutResId, group, false);
        Checks.checkExpressionValueIsNotNull(inflate, "from(this.context).infla…layoutResId, this, false)");
        return inflate;
    }

}
