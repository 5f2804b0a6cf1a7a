package com.quarevel;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dramero.base.extension.Extension_DateKt;
import com.telravio.privacy.db.table.TravelBean;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * The travel log's rows: from where to where, the travel mode, the distance and time of the trip
 * and the day it was made; type 0 rows are the ad cell of GridAdapter.
 */
public final class TravelAdapter extends GridAdapter<TravelBean> {
    /**
     * Item types are registered before any row binds, so the ad cell can be told apart.
     */
    public TravelAdapter() {
        initItemTypes();
    }

    @Override
    public void bindCustomItem(BaseViewHolder baseViewHolder, TravelBean travelBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(travelBean, "item");
        View view = baseViewHolder.itemView;
        TextView routeText = (TextView) view.findViewById(R.id.tv_travel_route);
        TextView infoText = (TextView) view.findViewById(R.id.tv_travel_info);
        // Example: "A → B". A null name shows as "null".
        routeText.setText(travelBean.getS_name() + " → " + travelBean.getE_name());
        // The type is the AMap travel mode the trip was navigated in (see NavDestinationActivity).
        String mode = travelBean.getType() == 1 ? "骑行" : travelBean.getType() == 2 ? "步行" : "驾车";
        // Dis and time go through RouteFormatter; createdAt is a millisecond timestamp.
        infoText.setText(mode + " " + RouteFormatter.INSTANCE.formatDistance(travelBean.getDis()) + " "
                + RouteFormatter.INSTANCE.formatDuration(travelBean.getTime()) + " "
                + Extension_DateKt.toFormatStringYearMonthDay3(new Date(travelBean.getCreatedAt())));
    }

    @Override
    public int getItemLayoutRes() {
        // The layout of the trip rows; the ad cell has its own layout.
        return R.layout.item_travel;
    }
}
