/*
 * Runs a navigation screen inside an AmapRouteActivity around an LbsNaviView. It reads its flags
 * from the AmapNaviPage singleton in onCreate2, then either calculates a route first or starts
 * navigation on the path the manager already holds. A pending calculation ends in
 * onCalculateRouteSuccess, which starts navigation, or in onCalculateRouteFailure, which shows a
 * reusable error dialog whose buttons retry or close the screen. Navigation events are forwarded
 * to the singleton's INaviInfoCallback. onDestroy stops navigation when required and reports usage
 * statistics.
 */
package com.quarevel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.amap.api.navi.AMapNaviMarkerOptions;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapRouteActivity;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.enums.TravelStrategy;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.navi.view.LbsNaviView;

import java.util.List;

import org.json.JSONObject;

public final class RouteNaviPage extends BaseNaviPage {
    private LbsNaviView naviView;
    /**
     * Set only when naviMode is 1 in onCreate2, and read in onDestroy to report elapsed
     * milliseconds.
     */
    private long startTimeMillis;
    /**
     * Passed unchanged to startNavi, while logs print naviMode - 1, so mode 1 logs as type 0.
     */
    private int naviMode;
    /**
     * Set by onArriveDestination and cleared by onStartNavi, then reported as "isnavi" "1" or "0"
     * in onDestroy.
     */
    private boolean arrivedAtDestination = false;
    private boolean isNaviPage = false;
    /**
     * Chooses the calculation in calculateRoute: 0 drive, 1 walk, 2 ride; any other value starts
     * no calculation.
     */
    private int engineType = 0;
    // Set while a route calculation started from this page is still awaiting its result
    private boolean routePending = false;
    /**
     * Overwritten in onCreate2 from the singleton, so the default only matters before that call.
     */
    private boolean needCalculateRoute = true;
    /**
     * A single Dialog is created lazily and reused for every error, and its content view is
     * replaced each time it is built.
     */
    private Dialog strategyDialog;

    public RouteNaviPage(AmapRouteActivity activity) {
        super(activity);
    }

    /**
     * Returns the shared dialog field even if building its content failed, so it is null only when
     * the Dialog itself could not be created; callers check for null before showing it.
     */
    private Dialog createErrorDialog(Context context, AMapCalcRouteResult errorResult) {
        try {
            if (this.strategyDialog == null) {
                this.strategyDialog = new Dialog(context);
                this.strategyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.strategyDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            View dialogView = AppContextHolder.inflate(this.activity, R.array.l, null);
            TextView titleText = (TextView) dialogView.findViewById(com.amap.api.navi.R.id.navi_sdk_strategy_select_title);
            TextView cancelButton = (TextView) dialogView.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_dialog_cancle);
            TextView confirmButton = (TextView) dialogView.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_dialog_ok);
            View divider = dialogView.findViewById(com.amap.api.navi.R.id.navi_sdk_view_split_line);

            String errorDescription = errorResult.getErrorDescription();
            if (TextUtils.isEmpty(errorDescription)) {
                errorDescription = "" + errorResult.getErrorDetail();
            }

            // Both buttons route clicks to this page's onClick, which tells them apart by view id.
            cancelButton.setOnClickListener(this);
            confirmButton.setOnClickListener(this);
            titleText.setText(errorDescription);
            cancelButton.setText("");
            confirmButton.setText("");
            this.strategyDialog.setContentView(dialogView);
            // Not cancelable, so the user must press one of the buttons and back cannot dismiss
            // it.
            this.strategyDialog.setCancelable(false);

            // Without a valid path there is nothing to retry, so only the cancel button is shown
            if (errorResult.getErrorCode() == 28) {
                confirmButton.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.strategyDialog;
    }

    /**
     * Only the navi-page case branches: recalculate when asked to, start on an existing path, or
     * report error code 28 when there is no path. Otherwise navigation starts directly on whatever
     * path the manager holds.
     */
    private void startNavi() {
        if (this.isNaviPage) {
            if (this.needCalculateRoute) {
                // The car info is set before calculateRoute so the drive calculation is issued
                // after it is in place; a null result leaves the manager's current car info alone.
                AMapCarInfo carInfo = this.activity.getSearchResult().Ɖ궏櫾긆덂篩仱䰰ﱊ();
                if (carInfo != null) {
                    this.naviManager.setCarInfo(carInfo);
                }
                calculateRoute();
                // The result arrives later through the route callbacks, which check this flag to
                // decide whether to start navigation or show the dialog.
                this.routePending = true;
            } else if (this.naviManager.getNaviPath() != null) {
                NaviLog.log("composite", "action:startNavi,type:" + (this.naviMode - 1));
                this.naviManager.startNavi(this.naviMode);
            } else {
                // The code 28 built here matches the check in createErrorDialog that hides the
                // retry button.
                AMapCalcRouteResult errorResult = new AMapCalcRouteResult(28);
                errorResult.setErrorDescription("参数错误，缺失有效的导航路径，无法开始导航");
                Dialog dialog = createErrorDialog(this.activity, errorResult);
                if (dialog != null) {
                    dialog.show();
                }
            }
        } else {
            NaviLog.log("composite", "action:startNavi,type:" + (this.naviMode - 1));
            this.naviManager.startNavi(this.naviMode);
        }
    }

    /**
     * Start, end and waypoints come from the activity's search result, and the strategy from
     * RouteUtils, but only the drive calculation uses the waypoints and the strategy.
     */
    private void calculateRoute() {
        NaviPoi startPoi = this.activity.getSearchResult().Ïط();
        NaviPoi endPoi = this.activity.getSearchResult().Ľĺ();
        List<NaviPoi> wayPoints = this.activity.getSearchResult().ǁ鏾ᠻ궕();
        int strategy = RouteUtils.getStrategy(this.activity);

        NaviLog.log("composite", "action:calculate");
        // This activity call comes before the calculation and is paired with the other method of
        // the same class called in the success, failure and destroy handlers.
        com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Ǜ蝯军㦕ѩ(this.activity);

        if (this.engineType == 0) {
            this.naviManager.calculateDriveRoute(startPoi, endPoi, wayPoints, strategy);
        } else if (this.engineType == 1) {
            this.naviManager.calculateWalkRoute(startPoi, endPoi, TravelStrategy.SINGLE);
        } else if (this.engineType == 2) {
            this.naviManager.calculateRideRoute(startPoi, endPoi, TravelStrategy.SINGLE);
        }
    }

    @Override
    public final void onArriveDestination() {
        try {
            this.arrivedAtDestination = true;
            INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
            if (callback != null) {
                callback.onArriveDestination(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onArrivedWayPoint(int waypointIndex) {
        try {
            INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
            if (callback != null) {
                callback.onArrivedWayPoint(waypointIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCalculateRouteFailure(AMapCalcRouteResult errorResult) {
        super.onCalculateRouteFailure(errorResult);
        com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.ʅ쫾둑蛈匧庀觱䜳(this.activity);

        if (this.isNaviPage && this.routePending) {
            Dialog dialog = createErrorDialog(this.activity, errorResult);
            if (dialog != null) {
                dialog.show();
            }
        } else if (errorResult.getCalcRouteType() == 3 || errorResult.getCalcRouteType() == 12 ||
                errorResult.getCalcRouteType() == 0 || errorResult.getCalcRouteType() == 1 ||
                errorResult.getCalcRouteType() == 4) {
            // An empty description falls back to the error detail turned into text.
            String errorDescription = errorResult.getErrorDescription();
            if (TextUtils.isEmpty(errorDescription)) {
                errorDescription = "" + errorResult.getErrorDetail();
            }
            ToastHelper.show(this.activity, errorDescription);
        }
    }

    @Override
    public final void onCalculateRouteSuccess(AMapCalcRouteResult successResult) {
        super.onCalculateRouteSuccess(successResult);
        com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.ʅ쫾둑蛈匧庀觱䜳(this.activity);

        // A successful route closes any error dialog still open, for example after a retry from
        // OK.
        if (this.strategyDialog != null && this.strategyDialog.isShowing()) {
            this.strategyDialog.dismiss();
        }

        // Clearing the flag after starting keeps later successful recalculations from restarting
        // navigation.
        if (this.isNaviPage && this.routePending) {
            NaviLog.log("composite", "action:startNavi,type:" + (this.naviMode - 1));
            this.naviManager.startNavi(this.naviMode);
            this.routePending = false;
        }
    }

    @Override
    public final void onClick(View clickedView) {
        try {
            if (clickedView.getId() == com.amap.api.navi.R.id.navi_sdk_lbs_dialog_ok) {
                this.strategyDialog.dismiss();
                if (this.needCalculateRoute) {
                    calculateRoute();
                }
            } else if (clickedView.getId() == com.amap.api.navi.R.id.navi_sdk_lbs_dialog_cancle) {
                this.strategyDialog.dismiss();
                this.activity.closeScr();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onEndEmulatorNavi() {
        // Emulated navigation ending reports arrival with true, while onArriveDestination reports
        // false.
        try {
            INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
            if (callback != null) {
                callback.onArriveDestination(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onGetNavigationText(String navigationText) {
        try {
            INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
            if (callback != null) {
                callback.onGetNavigationText(navigationText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onLocationChange(AMapNaviLocation location) {
        try {
            INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
            if (callback != null) {
                callback.onLocationChange(location);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onReCalculateRouteForTrafficJam() {
        // The activity call runs before a traffic recalculation only when the configuration value
        // read here is 0.
        if (com.amap.api.col._3nsl.u27fu7300.k(this.activity.getApplicationContext()).Ê() == 0) {
            com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Ǜ蝯军㦕ѩ(this.activity);
        }
    }

    @Override
    public final void onReCalculateRouteForYaw() {
        // Same condition as the traffic-jam handler, applied to recalculation after leaving the
        // route.
        if (com.amap.api.col._3nsl.u27fu7300.k(this.activity.getApplicationContext()).Ê() == 0) {
            com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Ǜ蝯军㦕ѩ(this.activity);
        }
    }

    @Override
    public final void onStartNavi(int naviType) {
        try {
            // Resetting here makes each new navigation session start as not arrived for the report
            // in onDestroy.
            this.arrivedAtDestination = false;
            INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
            if (callback != null) {
                callback.onStartNavi(naviType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // The activity call, super.onDestroy and the view teardown run first, then navigation
            // is stopped. Any exception skips the remaining steps, including the exit callback and
            // the report.
            com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.ʅ쫾둑蛈匧庀觱䜳(this.activity);
            super.onDestroy();
            this.naviView.onDestroy();

            // The manager is stopped when the singleton asks to destroy it on exit or when this is
            // not a navi page, and otherwise it keeps running.
            if (AmapNaviPage.getInstance().needDestroyManagerOnExit() || !AmapNaviPage.getInstance().isNaviPage()) {
                NaviLog.log("composite", "action:stopNavi");
                this.naviManager.stopNavi();
            }

            INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
            if (callback != null) {
                callback.onExitPage(1);
            }

            if (this.naviMode == 1) {
                StatEvent statEvent = new StatEvent(this.activity, "navi", "", "");
                JSONObject jsonObject = new JSONObject();
                // Elapsed time is now minus the onCreate2 start, so a start at 1000 and destroy at
                // 61000 reports 60000.
                jsonObject.put("time", System.currentTimeMillis() - this.startTimeMillis);
                jsonObject.put("isnavi", this.arrivedAtDestination ? "1" : "0");
                statEvent.setData(jsonObject.toString());
                StatReporter.report(statEvent, this.activity.getApplicationContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate2(Bundle savedInstanceState) {
        super.onCreate2(savedInstanceState);
        // Any orientation other than 999 is applied, and 999 leaves the activity's current
        // orientation alone.
        if (this.activity.orientation != 999) {
            this.activity.setRequestedOrientation(this.activity.orientation);
        }
        NaviInitializer.init(this.activity);
        // These flags are read once, so later changes to the singleton do not affect this page.
        this.isNaviPage = AmapNaviPage.getInstance().isNaviPage();
        this.needCalculateRoute = AmapNaviPage.getInstance().needCalculateRoute();
        this.engineType = AmapNaviPage.getInstance().getEngineType();

        // rootView must already come from onCreateView, and naviView must exist before startNavi
        // and the lifecycle forwards use it.
        this.naviView = this.rootView.findViewById(com.amap.api.navi.R.id.navi_sdk_navi_view);
        this.naviView.onCreate(this.activity, savedInstanceState);

        INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
        if (callback != null) {
            View customNaviView = callback.getCustomNaviView();
            if (customNaviView != null) {
                this.naviView.setCustomNaviView(customNaviView);
            }

            View customBottomView = callback.getCustomNaviBottomView();
            if (customBottomView != null) {
                this.naviView.setCustomNaviBottomView(customBottomView);
            }

            View customMiddleView = callback.getCustomMiddleView();
            if (customMiddleView != null) {
                this.naviView.setCustomMiddleView(customMiddleView);
            }
        }

        if (savedInstanceState != null) {
            // A restored page keeps its saved mode, defaulting to 1, and -1 is then mapped to 1
            // below.
            this.naviMode = savedInstanceState.getInt("navi_mode", 1);
        } else {
            this.naviMode = 1;
        }

        if (this.naviMode == -1) {
            this.naviMode = 1;
        }

        if (this.naviMode == 1) {
            this.startTimeMillis = System.currentTimeMillis();
        }

        // Navigation or route calculation starts only after the view and custom views are set up.
        startNavi();

        // Reports component use with the engine type, and a failure here does not affect
        // navigation.
        try {
            Context context = this.activity.getApplicationContext();
            StatEvent statEvent = new StatEvent(context, "navi", "", "");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("amap_navi_component", "1");
            jsonObject.put("amap_navi_type", String.valueOf(this.engineType));
            statEvent.setData(jsonObject.toString());
            StatReporter.report(statEvent, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        try {
            // Throwables from the base page or the view are swallowed, so the lifecycle call never
            // propagates an error.
            super.onResume();
            this.naviView.onResume();
        } catch (Throwable throwable) {
            throwable.getMessage();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        try {
            this.naviView.onSaveInstanceState(savedInstanceState);
        } catch (Throwable throwable) {
            throwable.getMessage();
        }
    }

    @Override
    public final void onPause() {
        try {
            super.onPause();
            this.naviView.onPause();
        } catch (Throwable throwable) {
            throwable.getMessage();
        }
    }

    @Override
    public final boolean onBackPressed() {
        if (this.naviView != null) {
            if (AmapNaviPage.getInstance().showExitNaviDialog()) {
                this.naviView.showExitDialog();
            } else {
                this.naviView.back();
            }
        }
        return false;
    }

    @Override
    public final View onCreateView() {
        // The inflated root is stored in rootView, which onCreate2 searches for the navigation
        // view.
        this.rootView = AppContextHolder.inflate(this.activity, R.array.i, null);
        return this.rootView;
    }

    public final void addMarker(AMapNaviMarkerOptions options) {
        // Marker calls made before onCreate2 sets naviView are ignored.
        if (this.naviView != null) {
            this.naviView.addPositionMarker(options);
        }
    }

    public final void updateMarker(AMapNaviMarkerOptions options) {
        if (this.naviView != null) {
            this.naviView.updateMarkerPosition(options);
        }
    }

    public final void removeMarker(AMapNaviMarkerOptions options) {
        if (this.naviView != null) {
            this.naviView.removePositionMarker(options);
        }
    }
}
