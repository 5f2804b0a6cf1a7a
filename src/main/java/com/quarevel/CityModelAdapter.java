/*
 * Grid adapter for CityModel items that shows each city's name in view ar9 of layout hw, followed
 * by the number of children in parentheses when a child list exists. bindCustomItem runs for each
 * bound item. It first installs a click listener that captures the holder and item, so a tap
 * anywhere on the row is passed on to the ItemBinder given at construction.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telravio.privacy.ui.city.viewmodel.CityModel;

public final class CityModelAdapter extends GridAdapter<CityModel> {
    /**
     * Receives the row view, the item, the holder's layout position and a fixed 0 on every click.
     */
    private final GridAdapter.ItemBinder<CityModel> onItemClick;

    public CityModelAdapter(GridAdapter.ItemBinder<CityModel> itemBinder) {
        Intrinsics.checkNotNullParameter(itemBinder, "onItemClick");
        this.onItemClick = itemBinder;
        initItemTypes();
    }

    private static final void onItemViewClicked(CityModelAdapter cityModelAdapter, BaseViewHolder viewHolder, CityModel cityModel, View view) {
        Intrinsics.checkNotNullParameter(cityModelAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(cityModel, "$item");
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // The position is read when the click happens, not when the row was bound, so it reflects
        // any moves since binding.
        cityModelAdapter.onItemClick.bind(itemView, cityModel, viewHolder.getLayoutPosition(), 0);
    }

    @Override
    public void bindCustomItem(BaseViewHolder viewHolder, CityModel cityModel) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(cityModel, "item");
        View itemView = viewHolder.itemView;
        // Each bind replaces the previous listener, so a recycled row reports the item it
        // currently shows.
        itemView.setOnClickListener(view -> onItemViewClicked(this, viewHolder, cityModel, view));
        TextView textView = (TextView) itemView.findViewById(R.id.ar9);
        textView.setText(cityModel.getCityName());
        // Example: name "A" with three children shows "A(3)", a null list leaves just "A", and an
        // empty list shows "A(0)".
        if (cityModel.getChild() != null) {
            int size = cityModel.getChild().size();
            textView.setText(cityModel.getCityName() + '(' + size + ')');
        }
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.hw;
    }
}
