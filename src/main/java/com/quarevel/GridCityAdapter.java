/*
 * Binds each city into a label that stretches to fill its row, dropping the "市" suffix from
 * three-character names.
 */
package com.quarevel;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.annotation.SuppressLint;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.telravio.privacy.ui.home.bean.CityBean;

public final class GridCityAdapter extends BaseQuickAdapter<CityBean, BaseDataBindingHolder<ContainerLabelBinding>> {
    @Override
    @SuppressLint("SetTextI18n")
    protected void convert( BaseDataBindingHolder<ContainerLabelBinding> holder, CityBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ContainerLabelBinding dataBinding = holder.getDataBinding();

        if (dataBinding != null) {
            String c = item.getCity();
            // three-character city names are shown without the "市" suffix
            if (item.getCity() != null && item.getCity().length() == 3) {
                // replace removes every "市" in the name, not only a trailing one, and compares
                // case-sensitively because ignoreCase is false.
                c = StringsKt.replace(item.getCity(), "市", "", false);
            }
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and weight 1 makes labels
            // in a horizontal LinearLayout share its space evenly.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1,-2,1);
            dataBinding.label.setLayoutParams(param);
            dataBinding.label.setText(c);
        }

    }

    public GridCityAdapter() {
        super(R.layout.hv, null);
    }
}
