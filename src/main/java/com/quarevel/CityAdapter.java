/*
 * Shows city search results with the part that matches the search key drawn in green and the rest
 * in dark grey. setSearchKey writes a static field, so every CityAdapter instance shares the key,
 * and it affects only rows bound afterwards because nothing refreshes rows already on screen.
 * convert finds the first case-sensitive match of the key in the city name and builds the coloured
 * spans from that position.
 */
package com.quarevel;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.telravio.privacy.ui.home.bean.CityBean;

public final class CityAdapter extends BaseQuickAdapter<CityBean, BaseDataBindingHolder<ItemCitySearchBinding>> {

    public static final Companion companion = new Companion(null);
    /**
     * This field is static, not per instance, so setting it through any adapter changes the
     * highlighting in all of them.
     */
    private static String searchKey = "";

    public CityAdapter() {
        super(R.layout.hy, null);
    }

    @Override
    @SuppressLint("")
    protected void convert(BaseDataBindingHolder<ItemCitySearchBinding> holder, CityBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemCitySearchBinding binding = holder.getDataBinding();
        if (binding != null) {
            // Rows whose city is null are left untouched and keep whatever text the recycled view
            // last showed.
            String keyword = item.getCity();
            if (keyword != null) {
                int index = 0;
                if (searchKey.length() > 0 && StringsKt.contains(keyword, searchKey, false)) {
                    index = StringsKt.indexOf(keyword, searchKey, 0, false);
                }
                SpannableString selectTitle = new SpannableString(keyword);
                ForegroundColorSpan colorSelect = new ForegroundColorSpan(Color.parseColor("#333333"));
                ForegroundColorSpan colorUnSelect = new ForegroundColorSpan(Color.parseColor("#23C352"));
                // A match past the start colours the prefix grey and the key green. For "Nanjing"
                // with key "jing", index is 3, so 0-3 is grey and 3-7 is green, and no tail is
                // added because 3+4 equals the length.
                if (index > 0) {
                    selectTitle.setSpan(colorSelect, 0, index, 33);
                    selectTitle.setSpan(colorUnSelect, index, index + searchKey.length(), 33);
                } else if (searchKey.length() < keyword.length()) {
                    selectTitle.setSpan(colorUnSelect, 0, searchKey.length(), 33);
                }
                if (index + searchKey.length() < keyword.length()) {
                    selectTitle.setSpan(colorSelect, index + searchKey.length(), keyword.length(), 33);
                }
                binding.nameView.setText(selectTitle);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void setSearchKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        searchKey = key;
    }
}
