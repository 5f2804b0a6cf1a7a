/*
 * Shows POI suggestions for a typed search word: the title with the matched word in green and
 * other text in dark grey, plus a city-district-snippet address line. The word is stored per
 * instance, and setSearchWord refreshes every row through notifyDataSetChanged so existing rows
 * are recoloured at once. The match is the first case-sensitive occurrence of the word in the
 * title.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import androidx.databinding.DataBindingUtil;

import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class PoiSuggestAdapter extends BaseQuickAdapter<PoiItemV2, BaseViewHolder> {

    private String searchWord = "";

    public PoiSuggestAdapter() {
        super(R.layout.im, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiItemV2 item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // A plain holder binds its row here: BRVAH also makes one for the empty view's wrapper, which
        // is no binding layout.
        ItemSuggestBinding binding = DataBindingUtil.bind(holder.itemView);
        if (binding != null) {
            String title = item.getTitle();
            int index = 0;
            // With an empty word the search is skipped and index stays 0.
            if (this.searchWord.length() > 0) {
                Intrinsics.checkNotNullExpressionValue(title, "title");
                if (StringsKt.contains(title, this.searchWord, false)) {
                    index = StringsKt.indexOf(title, this.searchWord, 0, false);
                }
            }
            SpannableString selectTitle = new SpannableString(title);
            ForegroundColorSpan colorSelect = new ForegroundColorSpan(Color.parseColor("#333333"));
            ForegroundColorSpan colorUnSelect = new ForegroundColorSpan(Color.parseColor("#23C352"));
            // For "Beijing Station" with word "Station", index is 8, so 0-8 is grey and 8-15 is
            // green, and no tail is added because 8+7 equals the length.
            if (index > 0) {
                selectTitle.setSpan(colorSelect, 0, index, 33);
                selectTitle.setSpan(colorUnSelect, index, index + this.searchWord.length(), 33);
            } else if (title.startsWith(this.searchWord)) {
                selectTitle.setSpan(colorUnSelect, 0, this.searchWord.length(), 33);
            }
            // Everything after the matched word is painted grey.
            if (index + this.searchWord.length() < title.length()) {
                selectTitle.setSpan(colorSelect, index + this.searchWord.length(), title.length(), 33);
            }
            binding.titleView.setText(selectTitle);
            binding.addressView.setText(item.getCityName() + "-" + item.getAdName() + "-" + item.getSnippet());
        }
    }

    public final void setSearchWord(String searchWord) {
        Intrinsics.checkNotNullParameter(searchWord, "searchWord");
        this.searchWord = searchWord;
        notifyDataSetChanged();
    }
}
