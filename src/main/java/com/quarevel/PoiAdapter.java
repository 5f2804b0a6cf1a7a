/*
 * Lists map POI results by title and passes the tapped item to one listener. Each bind installs a
 * click lambda that calls handleClick, which reads the listener at tap time and skips the call
 * when none is set, so setOnItemClickListener may be called before or after rows are bound.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.annotation.SuppressLint;
import android.view.View;

import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public final class PoiAdapter extends BaseQuickAdapter<PoiItemV2, BaseDataBindingHolder<ItemPoiBinding>> {
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(PoiItemV2 poiItemV2);
    }

    public PoiAdapter() {
        super(R.layout.io, null);
    }

    @Override
    @SuppressLint("")
    protected void convert(BaseDataBindingHolder<ItemPoiBinding> holder, PoiItemV2 item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemPoiBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.titleView.setText(item.getTitle());
            PoiAdapter adapter = this;
            // The lambda is replaced on each bind, so a recycled row always reports the item it
            // currently displays.
            binding.clickView.setOnClickListener(view -> handleClick(adapter, item, view));
        }
    }

    private static final void handleClick(PoiAdapter adapter, PoiItemV2 item, View view) {
        Intrinsics.checkNotNullParameter(adapter, "");
        Intrinsics.checkNotNullParameter(item, "");
        OnItemClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    public final void setOnItemClickListener(OnItemClickListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.listener = callback;
    }
}
