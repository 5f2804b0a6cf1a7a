/*
 * Renders one bus step as a badge chip. The chip shows the names of every line offered for the
 * step, formatted by RouteFormatter and joined with slashes. Its background shape and colours
 * depend on whether the title contains 地铁 (subway). A trailing arrow links the chips and is hidden
 * on the last row, so the steps read as a chain of rides. Both path adapters create a new instance
 * for each nested step list they bind.
 */
package com.quarevel;

import kotlin.text.StringsKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.widget.ImageView;

import com.allen.library.helper.ShapeBuilder;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public final class BusStepAdapter extends
        BaseQuickAdapter<BusStep, BaseDataBindingHolder<BusStepItemBinding>> {

    public BusStepAdapter() {
        super(R.layout.ik, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder<BusStepItemBinding> holder,
                           BusStep item) {
        BusStepItemBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        StringBuilder titleBuffer = new StringBuilder();
        // With more than one line, each non-null name is appended, with a slash after every index
        // except the last. For example, lines A, B and C give A/B/C. A single line's name is used
        // directly.
        if (item.getBusLines().size() > 1) {
            int i = 0;

            for (int size = item.getBusLines().size(); i < size; ++i) {
                RouteBusLineItem busLine = item.getBusLines().get(i);
                if (busLine == null) {
                    continue;
                }
                titleBuffer.append(RouteFormatter.INSTANCE.formatLineName(busLine.getBusLineName()));
                if (item.getBusLines().size() - 1 != i) {
                    titleBuffer.append("/");
                }
            }
        } else {
            titleBuffer.append(RouteFormatter.INSTANCE.formatLineName(item.getBusLines().get(0).getBusLineName()));
        }

        binding.tvLineName.setText(titleBuffer.toString());
        String temp = titleBuffer.toString();
        // subway lines get a filled blue badge, other lines an outlined one
        if (StringsKt.contains(temp, "地铁", false)) {
            // Each ShapeBuilder call may return null. Every result is checked, and a null anywhere
            // leaves the earlier background in place. The text colour below is set either way.
            ShapeBuilder shapeBuilder = binding.lineBackground.getShapeBuilder();
            if (shapeBuilder != null) {
                ShapeBuilder builder = shapeBuilder.setShapeSolidColor(ShapeStyles.colorOf("#0E5DA7"));
                if (builder != null) {
                    builder = builder.setShapeStrokeColor(ShapeStyles.colorOf("#0E5DA7"));
                    if (builder != null) {
                        builder = builder.setGradientColor(ShapeStyles.colorOf("#00000000"));
                        if (builder != null) {
                            shapeBuilder = builder.setShapeType(0);
                            if (shapeBuilder != null) {
                                shapeBuilder.into(binding.lineBackground);
                            }
                        }
                    }
                }
            }

            binding.tvLineName.setTextColor(ShapeStyles.colorOf("#ffffff"));
        } else {
            // Outlined style: white fill and stroke, with the text colour reused as the gradient
            // colour.
            ShapeBuilder shapeBuilder = binding.lineBackground.getShapeBuilder();
            if (shapeBuilder != null) {
                ShapeBuilder builder = shapeBuilder.setShapeSolidColor(ShapeStyles.colorOf("#FFFFFF"));
                if (builder != null) {
                    builder = builder.setShapeStrokeColor(ShapeStyles.colorOf("#FFFFFF"));
                    if (builder != null) {
                        builder = builder.setGradientColor(ShapeStyles.colorOf("#103772"));
                        if (builder != null) {
                            shapeBuilder = builder.setShapeType(1);
                            if (shapeBuilder != null) {
                                shapeBuilder.into(binding.lineBackground);
                            }
                        }
                    }
                }
            }

            binding.tvLineName.setTextColor(ShapeStyles.colorOf("#103772"));
        }

        // The arrow is hidden only for the row at the last adapter position, e.g. position 2 when
        // there are three steps. It is shown explicitly otherwise because holders are reused.
        if (this.getItemCount() - 1 == this.getItemPosition(item)) {
            ImageView imgArrow = binding.imgArrow;
            ViewVisibility.hide(imgArrow);
        } else {
            ImageView imgArrow = binding.imgArrow;
            ViewVisibility.show(imgArrow);
        }

    }
}
