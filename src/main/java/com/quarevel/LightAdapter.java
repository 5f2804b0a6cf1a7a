/*
 * Grid list adapter for LightBean rows. Each item shows the city name and two differently
 * formatted renderings of the bean's creation time.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dramero.base.extension.Extension_DateKt;
import com.telravio.privacy.db.table.LightBean;

import java.util.Calendar;
import java.util.Date;

public final class LightAdapter extends GridAdapter<LightBean> {
    public LightAdapter() {
        initItemTypes();
    }

    @Override
    public void bindCustomItem(BaseViewHolder baseViewHolder, LightBean lightBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(lightBean, "item");
        View view = baseViewHolder.itemView;
        // All three ids must exist in the item layout. Otherwise findViewById returns null and the
        // setText calls below fail.
        TextView textView = (TextView) view.findViewById(R.id.ar7);
        TextView textView2 = (TextView) view.findViewById(R.id.arg);
        TextView textView3 = (TextView) view.findViewById(R.id.arh);
        textView.setText(lightBean.getCityName());
        // createdAt is treated as epoch milliseconds and converted to a Date in the device's
        // default time zone through Calendar.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(lightBean.getCreatedAt());
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "date");
        textView2.setText(Extension_DateKt.toFormatStringYearMonth2(time));
        textView3.setText(Extension_DateKt.toFormatStringYearMonthDay3(time) + "");
    }

    @Override
    public int getItemLayoutRes() {
        // Layout inflated for every item. It must contain the three text views that bindCustomItem
        // looks up.
        return R.layout.i8;
    }
}
