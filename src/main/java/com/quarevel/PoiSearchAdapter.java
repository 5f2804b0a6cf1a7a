/*
 * List adapter that shows map POI search results. For each row it highlights the current search
 * word in the title, picks a state icon from that word, shows or hides an ad marker based on
 * project config, and shows the straight-line distance from the location held by the ad manager.
 * Setting a new word rebinds every row. Tapping a row's action button turns the POI into an
 * address bean and passes it, with the row position, to the listener given at construction.
 */
package com.quarevel;

import kotlin.Unit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dramero.base.config.ProjectConfig;
import com.telravio.privacy.db.table.AlwaysAddressBean;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class PoiSearchAdapter extends BaseQuickAdapter<PoiItemV2, BaseDataBindingHolder<PoiItemBinding>> {
    private String searchWord;
    /**
     * Receives the address bean built from the tapped item, together with its layout position.
     */
    private final Function2<AlwaysAddressBean, Integer, Unit> moreListener;

    public PoiSearchAdapter(Function2<? super AlwaysAddressBean, ? super Integer, Unit> moreListener) {
        super(R.layout.i_, null);
        this.moreListener = (Function2<AlwaysAddressBean, Integer, Unit>) moreListener;
        // The word starts empty, so no row shows a highlight until setSearchWord is called.
        this.searchWord = "";
    }

    @Override
    protected void convert(BaseDataBindingHolder<PoiItemBinding> holder, PoiItemV2 item) {
        PoiItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            String title = item.getTitle(); // 名称
            int firstStart = 0;
            if (searchWord.length() > 0) { // 这个关键字用于匹配数据中与之相同的位置
                // The match is case-sensitive. When the word is absent, firstStart stays 0.
                if (StringsKt.contains(title, searchWord, false)) {
                    firstStart = StringsKt.indexOf(title, searchWord, 0, false);
                }
            }
            SpannableString titleStr = new SpannableString(title);
            // Two styles: one for text outside the match and one for the matched word.
            ForegroundColorSpan blackStyle = new ForegroundColorSpan(Color.parseColor("#333333"));
            ForegroundColorSpan bigStyle = new ForegroundColorSpan(Color.parseColor("#23C352"));

            // A match at index 0, or no match found, both fall in this branch; only a title that
            // starts with the word is highlighted.
            if (firstStart <= 0) { // 第一次匹配到的值
                // For example, word "ab" in title "abc" highlights 0 to 2.
                if (title.startsWith(searchWord)) {
                    titleStr.setSpan(bigStyle, 0, searchWord.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE); // 放在第一位
                }
            } else {
                // 设置标题
                titleStr.setSpan(blackStyle,0, firstStart, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置头部样式
                // For word "bc" in title "abcd", firstStart is 1, so 0 to 1 gets the plain style
                // and 1 to 3 gets the highlight.
                titleStr.setSpan(bigStyle, firstStart, firstStart + searchWord.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE); // 匹配部分添加高亮样式
            }
            // The tail starts at firstStart plus the word length. For example, word "cd" in
            // "abcdef" gives firstStart 2 and styles 4 to 6.
            if (firstStart + searchWord.length() < title.length()) {
                titleStr.setSpan(blackStyle, firstStart + searchWord.length(), title.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置尾部样式
            }
            // The icon depends only on the whole search word, not on the item: exact matches of
            // the two listed words pick their own drawables, and any other word gets the default.
            if (searchWord.equals("加油站")) {
                binding.stateIcon.setImageResource(R.drawable.xs);
            } else if (searchWord.equals("充电")) {
                binding.stateIcon.setImageResource(R.drawable.xt);
            } else {
                binding.stateIcon.setImageResource(R.drawable.xu);
            }
            if (ProjectConfig.INSTANCE.getConfig().isShowAdIcon()) {
                ImageView ivAdShow = binding.adShowImage;
                ViewVisibility.show(ivAdShow);
            } else {
                ImageView ivAdShow = binding.adShowImage;
                ViewVisibility.hide(ivAdShow);
            }
            binding.titleBar.setText(titleStr); // 标题
            LatLng latLng = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
            // Straight-line distance between the ad manager's stored location and this POI.
            float distance = AMapUtils.calculateLineDistance(AdManager.Companion.getInstance().getLatLng(), latLng);
            // A distance of exactly zero hides the label, as happens when the POI sits at the
            // stored location.
            if (distance == 0f) {
                binding.distanceLabel.setVisibility(View.GONE);
            } else {
                binding.distanceLabel.setVisibility(View.VISIBLE);
                binding.distanceLabel.setText("距您" + RouteFormatter.INSTANCE.formatDistance(distance));
            }
            // The position is read when the click happens, not when the row was bound, so it
            // reflects any moves since binding.
            binding.actionButton.setOnClickListener(v -> {
                // The address line joins city, area name and snippet with dashes.
                String city = item.getCityName() + "-" + item.getAdName() + "-" + item.getSnippet(); // 显示城市，区，地址
                AlwaysAddressBean searchItem = new AlwaysAddressBean(item.getPoiId(), item.getTitle(), city, item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude(), false, 0);
                moreListener.invoke(searchItem, holder.getLayoutPosition());
            });
        }
    }

    public final void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
        // Every row is rebound because both the highlight and the icon depend on the word.
        notifyDataSetChanged();
    }
}
