/*
 * Shows a bus line's stops in a RecyclerView and picks one of three row layouts for each entry
 * from its state flags. addData replaces the whole list and triggers a full rebind.
 * getItemViewType maps each RealtimeBusLine to type 1, 2 or 3, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder fills that holder according to its class.
 * Station rows and incoming-bus rows share bindBadge to show or hide the remaining-minutes badge.
 * Every step reads the single items list, so changes to the rows go through addData.
 */
package com.quarevel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telravio.privacy.view.SVerticalTextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BusLineAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Companion has no members and exists only as this static instance.
     */
    public static final Companion Companion = new Companion(null);
    private final FragmentActivity activity;
    /**
     * The adapter owns this list, and addData copies callers' elements into it. Later changes to a
     * list that was passed in do not reach the adapter until addData is called again.
     */
    private final ArrayList<RealtimeBusLine> items;

    public BusLineAdapter4(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    public final void addData(List<RealtimeBusLine> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Clearing before addAll makes this a full replacement, not an append, so an empty list
        // leaves an empty adapter. notifyDataSetChanged then rebinds every visible row, because no
        // per-item change is computed.
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public final FragmentActivity getActivity() {
        return this.activity;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // 1: station row, 3: incoming bus row, 2: road row
    @Override
    public int getItemViewType(int position) {
        RealtimeBusLine listItem = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(listItem, "listAdData[position]");
        RealtimeBusLine bean = listItem;
        // Alerted wins over every other flag. Otherwise a row is an incoming bus (3) only when
        // upcoming is true and passed is not. Passed true, or upcoming false or null, gives a road
        // row (2). Null flags count as false; for example alerted=null, passed=null, upcoming=true
        // gives 3.
        return Intrinsics.areEqual((Object) bean.getAlerted(), (Object) true) ? 1 : (Intrinsics.areEqual((Object) bean.getPassed(), (Object) true) || !Intrinsics.areEqual((Object) bean.getUpcoming(), (Object) true)) ? 2 : 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        RealtimeBusLine listItem = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(listItem, "listAdData[position]");
        RealtimeBusLine bean = listItem;
        // The holder is chosen by its class, so these checks must stay in step with the
        // type-to-holder mapping in onCreateViewHolder.
        if (viewHolder instanceof StationViewHolder) {
            final StationViewHolder stationViewHolder = (StationViewHolder) viewHolder;
            stationViewHolder.getStationName().setText(bean.getStationName(), true);
            // Both branches set every view they touch because holders are recycled. Without the
            // else branch, a row could keep a previous stop's arrival label, bus icon or badge.
            if (Intrinsics.areEqual((Object) bean.getArrived(), (Object) true)) {
                stationViewHolder.getDistanceText().setText("到站");
                ViewVisibility.show(stationViewHolder.getBusIcon());
                bindBadge(stationViewHolder.getShiftBadge(), bean.getRemainingMinutes());
            } else {
                stationViewHolder.getDistanceText().setText("");
                ViewVisibility.invisible(stationViewHolder.getBusIcon());
                ViewVisibility.hide(stationViewHolder.getShiftBadge());
            }
            // The current-station icon follows the last flag, independent of arrival. Both
            // branches return, so station rows never fall through to the later holder checks.
            if (Intrinsics.areEqual((Object) bean.getLast(), (Object) true)) {
                ViewVisibility.show(stationViewHolder.getCurStationIcon());
                return;
            } else {
                ViewVisibility.hide(stationViewHolder.getCurStationIcon());
                return;
            }
        }
        // Road rows have a fixed layout and bind no data.
        if (viewHolder instanceof RoadViewHolder) {
            return;
        }
        if (viewHolder instanceof ComingViewHolder) {
            Integer distance = bean.getDistance();
            // A missing distance is formatted as 0 rather than skipped, so the distance text is
            // always replaced on a recycled row.
            int distanceValue = distance != null ? distance.intValue() : 0;
            final ComingViewHolder comingViewHolder = (ComingViewHolder) viewHolder;
            comingViewHolder.getDistanceText().setText(RouteFormatter.INSTANCE.format(distanceValue));
            ViewVisibility.show(comingViewHolder.getBusIcon());
            bindBadge(comingViewHolder.getShiftBadge(), bean.getRemainingMinutes());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View comingView;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Types 1 and 3 get their own layouts. Type 2 and any unexpected type fall back to a road
        // row, so an unknown type still gets a holder.
        if (viewType == 1) {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // passed only so the row gets its layout params.
            View stationView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ic, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(stationView, "from(parent.context)\n   …s_station, parent, false)");
            return new StationViewHolder(stationView);
        }
        if (viewType == 2) {
            View roadView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ia, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(roadView, "from(parent.context)\n   …nter_road, parent, false)");
            return new RoadViewHolder(roadView);
        } else if (viewType != 3) {
            View otherView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ia, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(otherView, "from(parent.context)\n   …nter_road, parent, false)");
            return new RoadViewHolder(otherView);
        } else {
            comingView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ib, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(comingView, "from(parent.context)\n   …us_coming, parent, false)");
        }
        return new ComingViewHolder(comingView);
    }

    /**
     * Looks up the station row's views once per holder, so binding never repeats the lookups. The
     * layout must contain every id looked up here with a matching view type, or the null check or
     * the cast throws during construction.
     */
    private final class StationViewHolder extends RecyclerView.ViewHolder {

        private final TextView distanceText;
        private final android.widget.ImageView busIcon;
        private final android.widget.ImageView curStationIcon;
        private final com.telravio.privacy.view.SVerticalTextView stationName;
        private final TextView shiftBadge;

        public StationViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View distanceView = this.itemView.findViewById(R.id.at7);
            Intrinsics.checkNotNullExpressionValue(distanceView, "itemView.findViewById(R.id.tv_distance)");
            this.distanceText = (TextView) distanceView;
            View busView = this.itemView.findViewById(R.id.mr);
            Intrinsics.checkNotNullExpressionValue(busView, "itemView.findViewById(R.id.img_bus)");
            this.busIcon = (android.widget.ImageView) busView;
            View curStationView = this.itemView.findViewById(R.id.mt);
            Intrinsics.checkNotNullExpressionValue(curStationView, "itemView.findViewById(R.id.img_cur_station)");
            this.curStationIcon = (android.widget.ImageView) curStationView;
            View stationNameView = this.itemView.findViewById(R.id.awe);
            Intrinsics.checkNotNullExpressionValue(stationNameView, "itemView.findViewById(R.id.tv_station_name)");
            this.stationName = (com.telravio.privacy.view.SVerticalTextView) stationNameView;
            View shiftBadgeView = this.itemView.findViewById(R.id.aw4);
            Intrinsics.checkNotNullExpressionValue(shiftBadgeView, "itemView.findViewById(R.id.tv_shift_badge)");
            this.shiftBadge = (TextView) shiftBadgeView;
        }

        public final ImageView getBusIcon() {
            return this.busIcon;
        }

        public final ImageView getCurStationIcon() {
            return this.curStationIcon;
        }

        public final TextView getDistanceText() {
            return this.distanceText;
        }

        public final TextView getShiftBadge() {
            return this.shiftBadge;
        }

        public final SVerticalTextView getStationName() {
            return this.stationName;
        }
    }

    /**
     * Uses the same ids as StationViewHolder for distance, bus icon and badge, so the incoming-bus
     * layout must contain those ids too.
     */
    private final class ComingViewHolder extends RecyclerView.ViewHolder {

        private final TextView distanceText;
        private final android.widget.ImageView busIcon;
        private final TextView shiftBadge;

        public ComingViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View distanceView = this.itemView.findViewById(R.id.at7);
            Intrinsics.checkNotNullExpressionValue(distanceView, "itemView.findViewById(R.id.tv_distance)");
            this.distanceText = (TextView) distanceView;
            View busView = this.itemView.findViewById(R.id.mr);
            Intrinsics.checkNotNullExpressionValue(busView, "itemView.findViewById(R.id.img_bus)");
            this.busIcon = (android.widget.ImageView) busView;
            View shiftBadgeView = this.itemView.findViewById(R.id.aw4);
            Intrinsics.checkNotNullExpressionValue(shiftBadgeView, "itemView.findViewById(R.id.tv_shift_badge)");
            this.shiftBadge = (TextView) shiftBadgeView;
        }

        public final ImageView getBusIcon() {
            return this.busIcon;
        }

        public final TextView getDistanceText() {
            return this.distanceText;
        }

        public final TextView getShiftBadge() {
            return this.shiftBadge;
        }
    }

    /**
     * Holds no view references because road rows are never bound.
     */
    private final class RoadViewHolder extends RecyclerView.ViewHolder {
        public RoadViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The badge is shown only for a positive minute count: null, 0 or a negative value hides it,
     * and 5 shows "5". The hide branch leaves the old text in place, so the show branch must set
     * the text before it shows the view.
     */
    private final void bindBadge(TextView view, Integer num) {
        if (num == null || num.intValue() <= 0) {
            ViewVisibility.hide(view);
        } else {
            view.setText(num.toString());
            ViewVisibility.show(view);
        }
    }
}
