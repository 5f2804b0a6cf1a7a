/*
 * Fills each bus line row in a station card with the line's name, after RouteFormatter has
 * formatted it.
 */
package com.quarevel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.amap.api.services.busline.BusLineItem;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * 公交列表展示Adapter
 */
public final class BusLineAdapter5 extends BaseQuickAdapter<BusLineItem, BaseDataBindingHolder<BusLineBinding>> {
    @Override
    protected void convert(BaseDataBindingHolder<BusLineBinding> holder, BusLineItem item) {
        // The holder can return a null binding, for example when the row view was not inflated
        // through data binding; such rows are left blank.
        BusLineBinding binding = holder.getDataBinding();
        if (binding != null) {
            // Only the line name is shown, and it always passes through RouteFormatter first.
            binding.busLineName.setText(RouteFormatter.INSTANCE.formatLineName(item.getBusLineName()));

        }

    }

    public BusLineAdapter5() {
        // Takes the row layout id and no initial data, so the list starts empty until setList is
        // called.
        super(R.layout.ir, null);
    }


}
