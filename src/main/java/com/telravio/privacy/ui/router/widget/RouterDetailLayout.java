/*
 * Custom view that inflates its layout and looks up a RecyclerView in it. When the list is found,
 * it gets a vertical LinearLayoutManager and a RouteStepAdapter built from the hosting context, so
 * that context must then be a BusinessBaseActivity or the cast throws. Callers pass route steps
 * through setBusStepData, which forwards them to that adapter.
 */
package com.telravio.privacy.ui.router.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.quarevel.R;
import com.quarevel.RouteListItem;
import com.quarevel.RouteStepAdapter;
import com.telravio.privacy.base.BusinessBaseActivity;

import java.util.ArrayList;

public final class RouterDetailLayout extends RelativeLayout {
    public RouterDetailLayout(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public RouterDetailLayout(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attrs and only sets defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
    }

    // Applies the default arguments selected by the bit mask
    public RouterDetailLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private RouteStepAdapter adapter;

    private RecyclerView recyclerView;

    public RouterDetailLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        inflate(context, R.layout.oh, this);
        this.recyclerView = (RecyclerView) findViewById(R.id.aio);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // 1 is vertical orientation, and false keeps items in normal rather than reversed
            // order.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
            // The adapter is created only here, so it stays null when the layout has no list view.
            this.adapter = new RouteStepAdapter((BusinessBaseActivity) context);
            recyclerView.setAdapter(this.adapter);
        }
    }

    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public final void setBusStepData(ArrayList<RouteListItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "busStepList");
        RouteStepAdapter routeStepAdapter = this.adapter;
        // A null adapter means the constructor found no list view; the call below throws, so
        // addData only ever runs on a created adapter.
        if (routeStepAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
            routeStepAdapter = null;
        }
        routeStepAdapter.addData(arrayList);
    }
}
