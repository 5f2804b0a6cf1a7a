/*
 * Lets the user tap points on an AMap map to measure either the length of a path or the area of a
 * polygon, showing the running result in a text view. Each map tap goes to onMapPointAdded, which
 * appends to the point list for the current mode (chosen by areaMode) and draws a marker and then
 * the polyline or polygon. The undo and clear buttons shrink or empty those lists and redraw. Line
 * mode keeps three lists in step: tapped points, one rounded distance per segment and one text
 * label per segment, so segment i joins points i and i+1. The map is fetched in initView, and
 * AdManager location callbacks move the camera to the reported position.
 */
package com.telravio.privacy.ui.toolbox.activity;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TextOptions;
import com.quarevel.ActivityCalculateActivityBinding;
import com.quarevel.AdManager;
import kotlin.Unit;
import com.quarevel.PermissionHelper;
import com.quarevel.PrivacyDialogs;
import com.quarevel.R;
import com.quarevel.ShapeStyles;
import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.dramero.base.util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 计算长度&面积
 */
public final class CalculateDistanceActivity extends AdBaseActivity<BaseViewModel<?>, ActivityCalculateActivityBinding>
        implements AdManager.LocationListener, AMap.OnMyLocationChangeListener {

    /**
     * Set in initView; every drawing step checks it for null, so without a map the point lists are
     * still updated but nothing is drawn.
     */
    private AMap map;
    /**
     * Chooses which point list the tap, undo and clear handlers read and which branch
     * clearOverlays takes.
     */
    private boolean areaMode;
    private final List<LatLng> linePoints = new ArrayList<>();
    private final List<LatLng> areaPoints = new ArrayList<>();
    /**
     * One entry per consecutive pair in linePoints, in metres rounded to two decimals; with n
     * points it holds n-1 entries, kept in step by the tap and undo handlers.
     */
    private List<Double> segmentDistances = new ArrayList<>();
    /**
     * Label options for each segment's distance; kept so undo can add them to the map again after
     * clearOverlays has wiped every overlay.
     */
    private List<TextOptions> distanceLabels = new ArrayList<>();

    /**
     * Registers this activity as the listener, so results arrive in onLocationSuccess or
     * onLocationFailure.
     */
    private void requestLocation() {
        AdManager helper = AdManager.Companion.getInstance();
        helper.startSingleLocation(requireContext(), this, true);
        helper.startLocation();
    }

    /**
     * Reports to the AMap SDK that the privacy notice was shown and agreed to; initDataObserver
     * calls this before requesting a location.
     */
    private void updateMapPrivacy() {
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
    }

    private static void zoomInClick(CalculateDistanceActivity activity, View view) {
        AMap aMap = activity.map;
        if (aMap != null) {
            aMap.animateCamera(CameraUpdateFactory.zoomIn());
        }
    }

    /**
     * Location starts only when the permission result says granted; the lambda returns Unit
     * because the callback is a Kotlin function type.
     */
    private static void onPermissionClick(CalculateDistanceActivity activity, View view) {
        PermissionHelper.INSTANCE.requestPermissions(activity, (granted, grantedList, deniedList) -> {
            if (granted) {
                AdManager.Companion.getInstance().startLocation();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * An empty list for the current mode only shows a toast; otherwise a confirmation dialog runs
     * the clear. The flags differ by mode because clearOverlays honours clearPoints only in area
     * mode and clearLines only in line mode.
     */
    private static void onClearClick(CalculateDistanceActivity activity, View view) {
        if (activity.areaMode) {
            if (activity.areaPoints.isEmpty()) {
                ToastUtil.INSTANCE.showShort("地图上无任何覆盖物~");
                return;
            } else {
                PrivacyDialogs.INSTANCE.showDeleteDialog(activity, () -> {
                    activity.clearOverlays(true, false);
                    return Unit.INSTANCE;
                });
                return;
            }
        }

        if (activity.linePoints.isEmpty()) {
            ToastUtil.INSTANCE.showShort("地图上无任何覆盖物~");
        } else {
            PrivacyDialogs.INSTANCE.showDeleteDialog(activity, () -> {
                activity.clearOverlays(false, true);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Every tap draws a marker; a shape is drawn only once enough points exist for the current
     * mode.
     */
    private static void onMapPointAdded(CalculateDistanceActivity activity, LatLng lng) {
        if (activity.areaMode) {
            AMap aMap = activity.map;
            if (aMap != null) {
                aMap.addMarker(new MarkerOptions()
                        .position(lng)
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.x0)))
                        .setFlat(true));
            }
            List<LatLng> list = activity.areaPoints;
            list.add(lng);

            // An area needs at least three vertices. The value goes through String.valueOf into
            // BigDecimal so rounding works on its decimal text, e.g. 1234.5678 becomes
            // "1234.57m²".
            if (activity.areaPoints.size() >= 3) {
                AMap aMap2 = activity.map;
                if (aMap2 != null) {
                    aMap2.addPolygon(new PolygonOptions()
                            .addAll(activity.areaPoints)
                            .fillColor(ShapeStyles.colorOf("#1A000000"))
                            .strokeColor(ShapeStyles.colorOf("#FF7F3A"))
                            .strokeWidth(5f));
                }

                ((ActivityCalculateActivityBinding) activity.getMDataBinding()).resultText.setText(new BigDecimal(String.valueOf(AMapUtils.calculateArea(activity.areaPoints)))
                        .setScale(2, RoundingMode.HALF_UP) + "m²");
            }
        } else {
            AMap aMap = activity.map;
            if (aMap != null) {
                aMap.addMarker(new MarkerOptions()
                        .position(lng)
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.x0)))
                        .setFlat(true));
            }
            List<LatLng> list = activity.linePoints;
            list.add(lng);
            // A segment needs two points; the polyline is drawn through the whole list, and the
            // newest segment runs from the second-to-last to the last point.
            if (activity.linePoints.size() >= 2) {
                AMap aMap2 = activity.map;
                if (aMap2 != null) {
                    aMap2.addPolyline(new PolylineOptions()
                            .addAll(activity.linePoints)
                            .setDottedLine(false)
                            .width(5f)
                            .color(ShapeStyles.colorOf("#FF7F3A")));
                }

                // Rounded HALF_UP to two decimals before storing, e.g. 12.345 becomes 12.35.
                activity.segmentDistances.add(
                        new BigDecimal(String.valueOf(AMapUtils.calculateLineDistance(activity.linePoints.get(activity.linePoints.size() - 2), activity.linePoints.get(activity.linePoints.size() - 1))))
                        .setScale(2, RoundingMode.HALF_UP).doubleValue()
                );

                // The total is the sum of already rounded segments, so it can differ from rounding
                // the exact sum: two segments of 1.004 m show 2.00 m, not 2.01 m.
                double totalDistance = 0.0;
                Iterator<Double> it = activity.segmentDistances.iterator();
                while (it.hasNext()) {
                    totalDistance += it.next();
                }

                ((ActivityCalculateActivityBinding) activity.getMDataBinding()).resultText.setText(new BigDecimal(String.valueOf(totalDistance)).setScale(2, RoundingMode.HALF_UP) + "m");

                // The label sits at the arithmetic mean of the two endpoints. divide with only a
                // rounding mode keeps the sum's scale, so a sum of 79.81 gives 39.905, rounded
                // HALF_EVEN to 39.90.
                double midLat = new BigDecimal(String.valueOf(
                        activity.linePoints.get(activity.linePoints.size() - 1).latitude + activity.linePoints.get(activity.linePoints.size() - 2).latitude
                )).divide(new BigDecimal(2), RoundingMode.HALF_EVEN).doubleValue();
                double midLng = new BigDecimal(String.valueOf(
                        activity.linePoints.get(activity.linePoints.size() - 1).longitude + activity.linePoints.get(activity.linePoints.size() - 2).longitude
                )).divide(new BigDecimal(2), RoundingMode.HALF_EVEN).doubleValue();
                LatLng midPoint = new LatLng(midLat, midLng);

                // The text is the stored double plus "m", so 12.35 reads "12.35m" but a whole
                // value like 12.0 reads "12.0m"; a background colour of 0 is fully transparent
                // ARGB.
                TextOptions mScreenText = new TextOptions()
                        .text(activity.segmentDistances.get(activity.segmentDistances.size() - 1) + "m")
                        .position(midPoint)
                        .visible(true)
                        .align(1, 1)
                        .zIndex(5f)
                        .fontColor(ShapeStyles.colorOf("#FF3333"))
                        .backgroundColor(0)
                        .fontSize(35);
                // Stored before drawing so the label list stays in step with segmentDistances even
                // when the map is null.
                activity.distanceLabels.add(mScreenText);

                AMap aMap3 = activity.map;
                if (aMap3 != null) {
                    aMap3.addText(mScreenText);
                }
            }
        }
    }

    /**
     * Undo removes the last point, wipes all overlays through clearOverlays(false, false), which
     * keeps the lists, then redraws from what remains. In area mode with no points nothing
     * happens.
     */
    private static void onUndoClick(CalculateDistanceActivity activity, View view) {
        if (activity.areaMode) {
            if (activity.areaPoints.size() >= 1) {
                activity.areaPoints.remove(activity.areaPoints.size() - 1);
                activity.clearOverlays(false, false);
                // With fewer than three points left only markers are redrawn, and the result text
                // stays at the reset value clearOverlays set.
                if (activity.areaPoints.size() >= 3) {
                    for (LatLng lng : activity.areaPoints) {
                        AMap aMap = activity.map;
                        if (aMap != null) {
                            aMap.addMarker(new MarkerOptions()
                                    .position(lng)
                                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.x0)))
                                    .setFlat(true));
                        }
                    }

                    AMap aMap2 = activity.map;
                    if (aMap2 != null) {
                        aMap2.addPolygon(new PolygonOptions()
                                .addAll(activity.areaPoints)
                                .fillColor(ShapeStyles.colorOf("#1A000000"))
                                .strokeColor(ShapeStyles.colorOf("#FF7F3A"))
                                .strokeWidth(5f));
                    }
                    ((ActivityCalculateActivityBinding) activity.getMDataBinding()).resultText.setText(new BigDecimal(String.valueOf(AMapUtils.calculateArea(activity.areaPoints)))
                            .setScale(2, RoundingMode.HALF_UP) + "m²");

                } else {
                    for (LatLng latLng : activity.areaPoints) {
                        AMap aMap = activity.map;
                        if (aMap != null) {
                            aMap.addMarker(new MarkerOptions()
                                    .position(latLng)
                                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.x0)))
                                    .setFlat(true));
                        }
                    }
                }
            }
        } else {
            // Each of the three line lists loses its last entry separately. From three points and
            // two segments this leaves two points and one segment; from one point it leaves none,
            // and the empty distance and label lists are skipped.
            if (activity.linePoints.size() > 0) {
                activity.linePoints.remove(activity.linePoints.size() - 1);
            }
            if (activity.segmentDistances.size() > 0) {
                activity.segmentDistances.remove(activity.segmentDistances.size() - 1);
            }
            if (activity.distanceLabels.size() > 0) {
                activity.distanceLabels.remove(activity.distanceLabels.size() - 1);
            }
            // The wipe comes after the list changes, and everything below redraws only from the
            // updated lists.
            activity.clearOverlays(false, false);

            if (activity.linePoints.size() >= 2) {
                for (LatLng latLng : activity.linePoints) {
                    AMap aMap = activity.map;
                    if (aMap != null) {
                        aMap.addMarker(new MarkerOptions()
                                .position(latLng)
                                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.x0)))
                                .setFlat(true));
                    }
                }

                // Recomputed from the remaining rounded segments, matching how onMapPointAdded
                // builds the total.
                double totalDistance2 = 0.0;
                Iterator<Double> it2 = activity.segmentDistances.iterator();
                while (it2.hasNext()) {
                    totalDistance2 += it2.next();
                }
                ((ActivityCalculateActivityBinding) activity.getMDataBinding()).resultText.setText(new BigDecimal(String.valueOf(totalDistance2)).setScale(2, RoundingMode.HALF_UP) + "m");

                AMap aMap2 = activity.map;
                if (aMap2 != null) {
                    aMap2.addPolyline(new PolylineOptions()
                            .addAll(activity.linePoints)
                            .setDottedLine(false)
                            .width(5f)
                            .color(ShapeStyles.colorOf("#FF7F3A")));
                }

                for (TextOptions textOptions : activity.distanceLabels) {
                    AMap aMap3 = activity.map;
                    if (aMap3 != null) {
                        aMap3.addText(textOptions);
                    }
                }
            } else if (activity.linePoints.size() == 1) {
                AMap aMap = activity.map;
                if (aMap != null) {
                    aMap.addMarker(new MarkerOptions()
                            .position(activity.linePoints.get(0))
                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.x0)))
                            .setFlat(true));
                }
            }
        }
    }

    private static void onBackClick(CalculateDistanceActivity activity, View view) {
        activity.finish();
    }

    private static void zoomOutClick(CalculateDistanceActivity activity, View view) {
        AMap aMap = activity.map;
        if (aMap != null) {
            aMap.animateCamera(CameraUpdateFactory.zoomOut());
        }
    }

    /**
     * Both modes reset the result text and call map.clear(), which removes every marker, line,
     * polygon and label. Callers that keep the lists (both flags false) must redraw afterwards. In
     * area mode only clearPoints matters; in line mode only clearLines, which empties all three
     * line lists together.
     */
    void clearOverlays(boolean clearPoints, boolean clearLines) {
        if (areaMode) {
            if (clearPoints) {
                areaPoints.clear();
            }
            getMDataBinding().resultText .setText("0.00㎡/0亩");
            AMap aMap = map;
            if (aMap != null) {
                aMap.clear();
            }
            return;
        }
        if (clearLines) {
            linePoints.clear();
            distanceLabels.clear();
            segmentDistances.clear();
        }
        getMDataBinding().resultText.setText("0米");
        AMap aMap2 = map;
        if (aMap2 != null) {
            aMap2.clear();
        }
    }

    @Override
    protected void initDataObserver() {
        // Privacy consent is reported first, then the location request is made.
        updateMapPrivacy();
        requestLocation();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle bundle) {
        ImmersionBar.with(this).titleBar(R.id.aa5).init();

        // The MapView is given the saved bundle here before its map is fetched, as the AMap
        // MapView requires.
        getMDataBinding().mapView.onCreate(bundle);
        if (map == null) {
            AMap mAMap = getMDataBinding().mapView.getMap();
            map = mAMap;
        }

        MyLocationStyle style = new MyLocationStyle();
        style.myLocationType(1);
        AMap aMap2 = map;
        if (aMap2 != null) {
            aMap2.setMyLocationStyle(style);
        }

        AMap aMap3 = map;
        if (aMap3 != null) {
            UiSettings uiSettings = aMap3.getUiSettings();
            if (uiSettings != null) {
                uiSettings.setZoomPosition(0);
                uiSettings.setMyLocationButtonEnabled(false);
                // The built-in zoom and my-location controls are turned off; the layout's own zoom
                // buttons drive the camera through zoomInClick and zoomOutClick.
                uiSettings.setZoomControlsEnabled(false);
            }
        }

        ActivityCalculateActivityBinding mDataBinding = getMDataBinding();
        CalculateDistanceActivity activity = this;
        mDataBinding.zoomInButton.setOnClickListener(v -> zoomInClick(activity, v));
        mDataBinding.undoButton.setOnClickListener(v -> onUndoClick(activity, v));
        mDataBinding.backButton.setOnClickListener(v -> onBackClick(activity, v));
        mDataBinding.zoomOutButton.setOnClickListener(v -> zoomOutClick(activity, v));
        mDataBinding.permissionButton.setOnClickListener(v -> onPermissionClick(activity, v));
        mDataBinding.clearButton.setOnClickListener(v -> onClearClick(activity, v));

        // Every tap on the map becomes a measurement point for the current mode.
        mDataBinding.mapView.getMap().setOnMapClickListener(lng -> onMapPointAdded(activity, lng));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getMDataBinding().mapView.onDestroy();
    }

    @Override
    public void onMyLocationChange(Location location) {

    }


    /**
     * Centres the camera on the fix, then animates to two levels below the map's maximum zoom; the
     * address and city parameters are not used.
     */
    @Override
    public void onLocationSuccess(double latitude, double longitude, String address, String poiName, String cityCode, String cityName, String adCode) {
        LatLng location = new LatLng(latitude, longitude);
        getMDataBinding().mapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(location));
        getMDataBinding().mapView.getMap().animateCamera(CameraUpdateFactory.zoomTo(getMDataBinding().mapView.getMap().getMaxZoomLevel() - 2));
    }



    @Override
    public void onLocationFailure(int errorCode, String errorInfo) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        getMDataBinding().mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMDataBinding().mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map state into the same bundle that initView later passes to mapView.onCreate.
        getMDataBinding().mapView.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calculate_activity;
    }
}
