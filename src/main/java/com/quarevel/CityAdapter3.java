/*
 * Binds each city name in a grid list to a row view, highlights the row whose name equals the
 * selected city, and forwards row taps to a listener given at construction. bindCustomItem sets
 * the text and picks colours by comparing the item with selectedCity. It also installs a click
 * handler that reports the item and its position. The selection starts at a fixed default and is
 * read or replaced through its getter and setter, and each row shows the selection current when it
 * is bound.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class CityAdapter3 extends GridAdapter<String> {

    /**
     * Compared with each bound item by string equality; after construction it is never null, as
     * the setter rejects null.
     */
    private String selectedCity;
    private final GridAdapter.ItemBinder<String> onItemClickListener;

    public CityAdapter3(GridAdapter.ItemBinder<String> onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClick");


        this.onItemClickListener = onItemClickListener;
        // Runs before the default selection is assigned, so selectedCity is still null during this
        // call.
        this.initItemTypes();
        this.selectedCity = "北京市";
    }

    /**
     * Runs on each tap and reads the holder's layout position at tap time, not bind time, so a row
     * that has moved since binding reports its current position; the last argument is always 0.
     */
    private static final void bindCustomItem$notifyItemClicked(CityAdapter3 this$, BaseViewHolder $holder, String $item, View it) {
        Intrinsics.checkNotNullParameter(this$, "this$0");
        Intrinsics.checkNotNullParameter($holder, "$holder");
        Intrinsics.checkNotNullParameter($item, "$item");
        GridAdapter.ItemBinder<String> listener = this$.onItemClickListener;
        View itemView = $holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        listener.bind(itemView, $item, $holder.getLayoutPosition(), 0);
    }

    @Override
    public void bindCustomItem(BaseViewHolder holder, String item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // A new listener is set on every bind, replacing the one left by whatever item a recycled
        // view showed before.
        holder.itemView.setOnClickListener((View.OnClickListener)(view -> bindCustomItem$notifyItemClicked(this, holder,
                item, view)));
        TextView cityTitle = (TextView)holder.itemView.findViewById(R.id.ar9);
        ShapeLinearLayout layout = (ShapeLinearLayout)holder.itemView.findViewById(R.id.fv);
        cityTitle.setText((CharSequence)item);
        // Exact, case-sensitive match: with selectedCity "Shanghai", only the item "Shanghai" is
        // highlighted and "shanghai" is not.
        if (Intrinsics.areEqual(item, this.selectedCity)) {
            cityTitle.setTextColor(Color.parseColor("#FFFFFFFF"));
            // Any builder step may return null; the chain then stops and the layout keeps its
            // earlier fill and stroke.
            ShapeBuilder shapeBuilder = layout.getShapeBuilder();
            if (shapeBuilder != null) {
                ShapeBuilder builder = shapeBuilder.setShapeSolidColor(Color.parseColor("#103772"));
                if (builder != null) {
                    builder = builder.setShapeStrokeColor(Color.parseColor("#103772"));
                    if (builder != null) {
                        builder.into((View)layout);
                    }
                }
            }
        } else {
            // Unselected rows get grey text with matching fill and stroke, overwriting any
            // highlight left from the view's previous item.
            cityTitle.setTextColor(Color.parseColor("#FF9E9E9E"));
            ShapeBuilder shapeBuilder = layout.getShapeBuilder();
            if (shapeBuilder != null) {
                ShapeBuilder builder = shapeBuilder.setShapeSolidColor(Color.parseColor("#FFFFFFFF"));
                if (builder != null) {
                    builder = builder.setShapeStrokeColor(Color.parseColor("#FFFFFFFF"));
                    if (builder != null) {
                        builder.into((View)layout);
                    }
                }
            }
        }

    }

    public final String getSelectedCity() {
        return this.selectedCity;
    }

    public final void setSelectedCity(String selectedCity) {
        Intrinsics.checkNotNullParameter(selectedCity, "<set-?>");
        this.selectedCity = selectedCity;
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.iu;
    }

}
