/*
 * When the given view is a CoordinatorLayout, turns off nested scrolling on the host's scroll
 * container and reports the app bar's expanded and collapsed state to a callback.
 */
package com.quarevel;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CoordinatorScrollBinder {

    public static void linkAppBarOffset(View v,ScrollHost scrollHost,OffsetCallback offsetCallback){
        try {
            if(v instanceof CoordinatorLayout){
                scrollHost.getScrollContainer().setEnableNestedScroll(false);
                ViewGroup vg = (ViewGroup) v;
                for(int n=vg.getChildCount()-1;n>=0;n--){
                    View child = vg.getChildAt(n);
                    // Each call adds a fresh listener to every AppBarLayout child, so linking the
                    // same view twice reports each offset twice.
                    if(child instanceof AppBarLayout){
                        ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                                // i is the bar's vertical offset: 0 when fully expanded, falling
                                // to minus the total scroll range. With a range of 300, i = 0
                                // gives (true, false), i = -300 gives (false, true) and i = -150
                                // gives (false, false).
                                offsetCallback.onOffsetState(i >=0,appBarLayout.getTotalScrollRange() + i <=0);
                            }
                        });
                    }
                }
            }
        }
        catch (Throwable eO){
            // Failures such as a null host are printed and swallowed, and any listeners already
            // added stay in place.
            eO.printStackTrace();
        }
    }
}
