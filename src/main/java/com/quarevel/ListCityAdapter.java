/*
 * Quick adapter that binds CityBean items into layout hu through an IconLabelBinding. Rows whose
 * city equals the city held by the AdManager singleton are hidden, and every other row is shown
 * with the city as its label. When the holder has no binding, nothing is done.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.annotation.SuppressLint;

import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.telravio.privacy.ui.home.bean.CityBean;

public final class ListCityAdapter extends BaseQuickAdapter<CityBean, BaseDataBindingHolder<IconLabelBinding>> {

    public ListCityAdapter() {
        super(R.layout.hu, null);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    protected void convert(BaseDataBindingHolder<IconLabelBinding> viewHolder, CityBean cityBean) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(cityBean, "item");
        IconLabelBinding bind = viewHolder.getDataBinding();
        if (bind != null) {
            // Intrinsics.areEqual treats two nulls as equal, so a bean with no city is hidden when
            // AdManager has none either.
            if (Intrinsics.areEqual(cityBean.getCity(), AdManager.Companion.getInstance().getCity())) {
                ShapeLinearLayout shapeLinearLayout = bind.container;
                Intrinsics.checkNotNullExpressionValue(shapeLinearLayout, "layoutCityContainer");
                ViewVisibility.hide(shapeLinearLayout);
                // Returning early leaves the label holding whatever text this recycled row last
                // showed.
                return;
            }
            // show must run for every other row because a recycled holder may have been hidden for
            // an earlier item.
            ViewVisibility.show(bind.container);
            bind.label.setText(cityBean.getCity());
        }
    }
}
