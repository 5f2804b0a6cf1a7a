package com.quarevel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviMarkerOptions;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapRouteActivity;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.MyNaviViewListener;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
import com.amap.api.navi.enums.MapStyle;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviToViaInfo;
import com.amap.api.navi.model.AMapNotAvoidInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.amap.api.navi.view.AbstractNaviView;
import com.amap.api.navi.view.DirectionView;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NaviInfoLayout_L;
import com.amap.api.navi.view.NaviInfoLayout_P;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.OverviewButtonView;
import com.amap.api.navi.view.TrafficButtonView;
import com.amap.api.navi.view.TrafficProgressBar;
import com.amap.api.navi.view.ZoomButtonView;
import com.amap.api.navi.view.ZoomInIntersectionView;
import com.amap.api.navi.view.nightmode.NightModeImageView;
import com.amap.api.navi.view.nightmode.NightModeLinearLayout;
import com.amap.api.navi.view.nightmode.NightModeTextView;
import com.amap.api.navi.view.nightmode.NightModeView;
import com.amap.api.navi.view.statusbar.NavigationStatusBarView;
import com.amap.api.navi.view.statusbar.TimeChangeBroadcastReceiver;
import com.autonavi.ae.maps.CoreMapViewPadding;
import com.autonavi.amap.navicore.AMapNaviCoreManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sits between the navigation page and the map view. It implements the click, long-click,
 * view-listener, view-change and time-change callbacks itself, so the map view and every button
 * report straight back into this object. If setCustomViewOptions is used, it must run before
 * onCreate3, because onCreate3 only creates default options when none exist and branches on
 * customViewEnabled while building the views. The size and layout methods assume onCreate3 has
 * already found every widget; nearly all of them would throw on null fields otherwise.
 */
@SuppressLint("NewApi")
public final class LbsNaviView2 implements View.OnClickListener, View.OnLongClickListener, MyNaviViewListener,
        AbstractNaviView.OnViewChangeListener, TimeChangeBroadcastReceiver.OnTimeChangeCallBack {
    private Context context;
    private ViewGroup container;
    private RelativeLayout naviContainer;
    /**
     * Panel sizes are static, so every instance shares them and the last one to run initAnimations
     * wins. The literal defaults only hold until then. After that, landPanelWidth and
     * landPanelHeight come from Å먋쾽틬ꧢ for 180 and 74, portPanelHeight comes from a dimension
     * resource, and portPanelMinHeight comes from Å먋쾽틬ꧢ for 40.
     */
    public static int landPanelWidth = 540;
    public static int landPanelHeight = 220;
    public static int portPanelHeight = 342;
    private View rootView;
    public static int portPanelMinHeight = 120;
    /**
     * Facility icons of the second service-area card, filled in findViews in the order petrol,
     * catering, toilet, repair, shopping, hotel. Index i matches bit i of
     * AMapServiceAreaInfo.getDetail() in updateServiceArea, so the array order and the bit order
     * must stay together.
     */
    ImageView[] serviceIcons = new ImageView[6];
    /**
     * Same six-icon order as serviceIcons, for the first card held in serviceMoreLayout.
     */
    ImageView[] serviceIconsMore = new ImageView[6];
    private LinearLayout forbiddenLayout;
    private TextView forbiddenText;
    private NightModeTextView forbiddenLabel;
    private TextView speedView;
    private TrafficProgressBar trafficBar;
    private NightModeImageView refreshButton;
    /**
     * Written in onNaviViewLoaded from the measured width of the portrait info panel.
     */
    public static int portPanelWidth;
    /**
     * Placeholders until updateScreenSize reads the display metrics; every popup, margin and
     * padding computation in this class starts from these two values.
     */
    private int screenWidth = 480;
    private int screenHeight = 800;
    /**
     * Forty percent of the screen height in whole pixels, computed as height / 10 * 4 so the
     * division truncates first: 2000 gives 800, and 2005 also gives 800. updateMapPadding uses it
     * as extra top padding in portrait while the cross image is shown.
     */
    public static int screenHeight40Pct = 500;
    /**
     * Measured size of the map view. Both stay zero until onNaviViewLoaded, and onViewSizeChanged
     * relays the screen out only when the view's current size differs from these.
     */
    private int viewHeight = 0;
    private int viewWidth = 0;
    /**
     * Fractions of the view width and height handed to setCustomizedLockCenter. updateMapCenter
     * rewrites both, and the road-name and driveway layouts derive their landscape left margin
     * from mapCenterX.
     */
    private double mapCenterX = 0.5D;
    private double mapCenterY = 0.75D;
    /**
     * Null until onCreate3 creates defaults or the host supplies its own through
     * setCustomViewOptions or setViewOptions. Nearly every layout method reads it, so it must be
     * set first.
     */
    private AMapNaviViewOptions viewOptions = null;
    /**
     * True when the map view reports landscape orientation. It is refreshed in onNaviViewLoaded,
     * refreshLayout, onConfigurationChanged2 and onViewSizeChanged, and in custom mode also in
     * updateLayout.
     */
    private boolean landscape = false;
    /**
     * Created in onCreate3 as one of two view types, chosen by a feature flag and the page's
     * engine type. Almost every method calls into it.
     */
    private AbstractNaviView naviView;
    /**
     * Taken from the map view in onCreate3. The traffic layer, logo margins, scale bar and host
     * markers all go through it.
     */
    private AMap aMap;
    private ZoomInIntersectionView zoomInIntersection;
    private TextView keepOnCaption;
    /**
     * Portrait rows for remaining figures and the arrival time. They are hidden in show mode 3 and
     * on arrival, and shown again by updateNaviUi.
     */
    private LinearLayout remainingInfoPortrait;
    private LinearLayout expectInfoPortrait;
    private LinearLayout zoomLayout;
    private NightModeLinearLayout naviInfoLayout;
    private NightModeLinearLayout naviInfoLayoutSim;
    private RelativeLayout footerLandContainer;
    /**
     * Exit confirmation panel. While it is shown it replaces the portrait info strip, and
     * NaviHandler message 3 hides it after a delay.
     */
    private RelativeLayout exitLayout;
    private LinearLayout bottomLayout;
    private TextView speedModeButton;
    private NightModeImageView previewButton;
    private NightModeImageView trafficLayerButton;
    private TrafficButtonView trafficButtonView;
    private RelativeLayout roadNameContainer;
    private NightModeTextView remainingDistance;
    private NightModeTextView remainingTime;
    private NightModeTextView roadName;
    private NightModeTextView expectDate;
    private NightModeTextView trafficLightCount;
    private NightModeTextView exitPortrait;
    private NightModeTextView settingsPortrait;
    private NightModeTextView exitLand;
    private NightModeTextView settingsLand;
    private NightModeTextView continueNavi;
    private NightModeTextView exitSim;
    private NightModeTextView exitNaviTv;
    private NightModeTextView cancelNaviTv;
    private NightModeImageView trafficLightIcon;
    private NightModeLinearLayout alertLayout;
    private RelativeLayout topLayer;
    /**
     * Expanded broadcast choices. They are opened from broadcastButton and closed by a choice or
     * by any touch on topLayer outside the group.
     */
    private NightModeLinearLayout broadcastBtnGroup;
    private NightModeImageView broadcastButton;
    private NightModeImageView silenceButton;
    private NightModeImageView conciseButton;
    private NightModeImageView detailButton;
    private NightModeView broadcastDivider1;
    private NightModeView broadcastDivider2;
    private FrameLayout roadSwitchesContainer;
    private NightModeImageView roadSwitches;
    private NightModeImageView elevateSwitches;
    private FrameLayout timeAndKmLayout;
    private FrameLayout customBottomLayout;
    private FrameLayout middleLayout;
    private FrameLayout serviceLayout;
    private FrameLayout serviceMoreLayout;
    LinearLayout serviceIconLayout;
    LinearLayout serviceAreaLayout;
    LinearLayout restFrontInfoInner;
    TextView serviceName;
    LinearLayout serviceMoreIconLayout;
    LinearLayout restFrontInfoMore;
    LinearLayout restFrontInfoInnerMore;
    TextView serviceNameMore;
    LinearLayout serviceContainer;
    TextView serviceDistance;
    /**
     * Card backgrounds. The blue pair is used for type 1 entries; otherwise the plain pair goes to
     * the first card and the light pair to the second.
     */
    Drawable blueCorner;
    Drawable blueCornerSmall;
    Drawable corner;
    Drawable cornerSmall;
    Drawable cornerLight;
    Drawable cornerSmallLight;
    Drawable restIcon;
    Drawable serviceFeeIcon;
    /**
     * Route strategy last applied. When the settings popup closes it is compared with the stored
     * setting, and a difference triggers a recalculation.
     */
    private int strategy;
    /**
     * Time in milliseconds of the last recalculation request. It stays 0 until the first one, so
     * the first refresh click is never throttled.
     */
    private long lastRecalcTime;
    /**
     * Engine instance taken from AMapNavi in onCreate3. Emulator speed, pause and resume,
     * recalculation, voice and parallel-road switches all go to it.
     */
    private AMapNavi naviEngine;
    private NaviInfoLayout_L landInfoLayout;
    private NaviInfoLayout_P portInfoLayout;
    private NavigationStatusBarView statusBar;
    /**
     * Host listener from addNaviViewListener; this class calls it directly only in custom mode.
     */
    private AMapNaviViewListener naviViewListener;
    private NightModeImageView zoomOutButton;
    private NightModeImageView zoomInButton;

    private RelativeLayout drivewayContainer;
    private DriveWayView driveWayView;
    private DriveWayView driveWayOverlay;
    private DirectionView directionView;
    private DirectionView directionViewOverlay;

    private NextTurnTipView nextTurnTipView;
    /**
     * Sum of the parallel-road and elevated-road flags from the last updateRoadSwitchStatus. Zero
     * means neither switch is active. updateServiceArea requires zero before showing cards, and
     * updateLogoMargins uses a non-zero value to leave room for the switch button.
     */
    private int roadSwitchStatus = 0;
    /**
     * Popup for route notices, created on the first showRouteNotify.
     */
    private com.amap.api.col._3nsl.gd routeNotifyPopup;
    /**
     * Popup offering a different route, created on the first suggestRouteChange. Each of the two
     * route popups dismisses the other when shown, so only one is visible.
     */
    private com.amap.api.col._3nsl.gi suggestPopup;
    /**
     * Settings popup created in onCreate3; the changes made in it come back through naviCallback.
     */
    private NaviPopup naviPopup;
    private Activity activity;
    /**
     * Starts true. While it is true, a settings or continue click in naviType 2 pauses the engine
     * and sets it false; the next click resumes and sets it true again.
     */
    private boolean paused = true;
    /**
     * True while the cross image is on screen. It is set only in showOrHideCrossImage and read by
     * nearly every layout method, so it must be updated before they run.
     */
    private boolean crossImageVisible = false;
    /**
     * Created with this object in onCreate3 and released in onDestroy2.
     */
    private NaviSoundListener naviHelper;
    private OverviewButtonView overviewButton;
    /**
     * Horizontal-only scale animations. The constructor order is fromX, toX, fromY, toY, then
     * pivot type and value for x and y. Pivot type 1 is Animation.RELATIVE_TO_SELF, so pivot 0.0
     * grows or shrinks from the left edge and 1.0 from the right. initAnimations sets every
     * duration to 300 ms.
     */
    private ScaleAnimation scaleInLeft = new ScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F, 1, 0.0F, 1, 0.0F);
    private ScaleAnimation scaleOutRight = new ScaleAnimation(1.0F, 0.0F, 1.0F, 1.0F, 1, 1.0F, 1, 0.0F);
    private ScaleAnimation scaleOutLeft = new ScaleAnimation(1.0F, 0.0F, 1.0F, 1.0F, 1, 0.0F, 1, 0.0F);
    private ScaleAnimation scaleInRight = new ScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F, 1, 1.0F, 1, 0.0F);
    private ScaleAnimation scaleInBroadcast = new ScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F, 1, 1.0F, 1, 0.0F);

    /**
     * Emulator speed step 1, 2 or 3, shown on the speed button. It starts at 2 without telling the
     * engine, and switchEmulatorSpeed moves it one step per click.
     */
    private int emulatorSpeed = 2;
    private boolean customViewEnabled = false;
    /**
     * Explicit traffic-bar bounds from setTmcRouteLayout. -1 means unset, and refreshLayout uses
     * them only in custom mode when all four are non-negative.
     */
    private int tmcLeft = -1;
    private int tmcTop = -1;
    private int tmcRight = -1;
    private int tmcBottom = -1;
    /**
     * Sent as route_id in the bundle that closeNavi passes to the route activity.
     */
    public int routeId = 12;
    /**
     * While true, each popup countdown tick queues the next one. showPopup sets it and NaviHandler
     * message 2 clears it.
     */
    private boolean keepRefreshing = true;
    /**
     * Whether the speed view currently shows the interval segment, and its height.
     * updateForbiddenMargins passes the height plus 6 to Å먋쾽틬ꧢ when placing the forbidden-road
     * notice.
     */
    private boolean intervalSegmentShown = false;
    private int intervalSegmentHeight = 0;
    private NaviHandler eventHandler;

    /**
     * Markers added through addMarker, keyed by the options object the caller passed. updateMarker
     * and removeMarker must be given that same key to find one.
     */
    private Map<AMapNaviMarkerOptions, Marker> markerMap = new HashMap<>();
    /**
     * Last info from updateNaviInfo, kept so onUpdate can redraw the arrival time without new
     * data. It is null before the first update.
     */
    InnerNaviInfo lastNaviInfo = null;
    /**
     * Non-null while a valid not-avoid notice is current; updateLandInfoVisibility2 shows the
     * forbidden layout only then.
     */
    private AMapNotAvoidInfo notAvoidInfo;
    /**
     * Set when addCustomBottomView has put a host view into the time-and-km layout. It hides the
     * road name and is what lets updateTimeAndKmVisibility act.
     */
    private boolean hasCustomView;

    private TimeChangeBroadcastReceiver timeReceiver;
    /**
     * Stays 1 until onCreate3 reads the engine's navi type. Value 2 changes several controls: the
     * settings button pauses and resumes, the simplified info strip shows, and the refresh, speed
     * and GPS views hide.
     */
    int naviType = 1;
    /**
     * Receives changes made in the settings popup, applies each locally, then forwards it to the
     * page callback. Each handler catches its own exception, so a failing callback cannot break
     * the popup.
     */
    private final NaviPopup.Listener naviCallback = new NaviPopup.Listener() {
        @Override
        public final void onNaviModeChanged(int mode) {
            try {
                LbsNaviView2.this.setNaviMode(mode);
                INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
                if(callback != null) {
                    callback.onNaviDirectionChanged(mode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public final void onBroadcastModeChanged(int mode) {
            try {
                INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
                if(callback != null) {
                    callback.onBroadcastModeChanged(mode);
                    // Mode 3 is the value onBroadcastModeClick maps to the silence button, so the
                    // callback is also told to stop speaking.
                    if(3 == mode) {
                        callback.onStopSpeaking();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public final void onMapStyleChanged(MapStyle style) {
            try {
                LbsNaviView2.this.applyMapStyle(style);
                INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
                if(callback != null) {
                    callback.onDayAndNightModeChanged(style.getValue());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public final void onViewModeToggled(boolean enabled) {
            // Only the view type that onCreate3 creates when the eyrie flag and engine type 0 both
            // hold receives the toggle. The preview button is recomputed either way, because its
            // visibility depends on that view.
            if(LbsNaviView2.this.naviView instanceof com.amap.api.col._3nsl.he) {
                ((com.amap.api.col._3nsl.he)LbsNaviView2.this.naviView).g(enabled);
            }

            LbsNaviView2.this.updatePreviewButton();
        }

        @Override
        public final void onAutoZoomChanged(boolean autoZoom) {
            try {
                LbsNaviView2.this.applyAutoZoom(autoZoom);
                INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
                if(callback != null) {
                    callback.onScaleAutoChanged(autoZoom);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };
    private Resources resources;

    /**
     * Only stores the container and its context. No views exist until onCreate3, so no other
     * method may be called before it.
     */
    public LbsNaviView2(ViewGroup container1) {

        this.container = container1;
        this.context = container1.getContext();
        // Resources used later to decode route textures and read dimensions, taken from
        // AppContextHolder for the container's context.
        resources = AppContextHolder.getResources(context);
    }

    /**
     * Re-places popups that are already showing after a size or orientation change; hidden popups
     * are left alone. The route popups go through showPopupWindow. The settings popup gets the
     * same bounds showPopup gives it: in landscape it starts right of the land panel plus Å먋쾽틬ꧢ(5)
     * and spans the rest of the width; in portrait it spans the full width and stops above the
     * portrait panel.
     */
    private void updatePopupPosition() {
        try {
            if(this.routeNotifyPopup != null && this.routeNotifyPopup.isShowing()) {
                showPopupWindow(this.routeNotifyPopup);
            }

            if(this.suggestPopup != null && this.suggestPopup.isShowing()) {
                showPopupWindow(this.suggestPopup);
            }

            if(this.naviPopup != null && this.naviPopup.isShowing()) {
                if(this.landscape) {
                    this.naviPopup.update(landPanelWidth + com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 5), 0, this.screenWidth - landPanelWidth - com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 5), this.screenHeight - com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 22));
                } else {
                    this.naviPopup.update(0, 0, this.screenWidth, this.screenHeight - portPanelHeight - com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 50));
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the view options from stored settings and page flags, hands them to the map view, then
     * applies and reports the broadcast and direction modes. It must run after findViews, because
     * updateBroadcastSelection touches the broadcast buttons.
     */
    private void initViewOptions() {
        // A fresh overlay object replaces whatever the options held, so any route textures or
        // padding rect set earlier on them are dropped.
        this.viewOptions.setRouteOverlayOptions(new RouteOverlayOptions());
        // The custom traffic textures and the start, end and car bitmaps are set only for the view
        // type created when the eyrie path is not taken.
        if(this.naviView instanceof com.amap.api.col._3nsl.ii) {
            RouteOverlayOptions routeOverlayOptions = this.viewOptions.getRouteOverlayOptions();
            routeOverlayOptions.setSmoothTraffic(BitmapFactory.decodeResource(resources, com.amap.api.navi.R.drawable.amap_navi_lbs_custtexture_green));
            routeOverlayOptions.setUnknownTraffic(BitmapFactory.decodeResource(resources, com.amap.api.navi.R.drawable.amap_navi_lbs_custtexture));
            routeOverlayOptions.setSlowTraffic(BitmapFactory.decodeResource(resources, com.amap.api.navi.R.drawable.amap_navi_lbs_custtexture_slow));
            routeOverlayOptions.setJamTraffic(BitmapFactory.decodeResource(resources, com.amap.api.navi.R.drawable.amap_navi_lbs_custtexture_bad));
            routeOverlayOptions.setVeryJamTraffic(BitmapFactory.decodeResource(resources, com.amap.api.navi.R.drawable.amap_navi_lbs_custtexture_grayred));
            routeOverlayOptions.setPassRoute(BitmapFactory.decodeResource(resources, com.amap.api.navi.R.drawable.amap_navi_lbs_pass_custtexture));
            this.viewOptions.setStartPointBitmap(AppContextHolder.getStartPointBitmap());
            this.viewOptions.setEndPointBitmap(BitmapFactory.decodeResource(resources, com.amap.api.navi.R.drawable.amap_navi_end_point));
            this.viewOptions.setCarBitmap(BitmapFactory.decodeResource(resources, com.amap.api.navi.R.drawable.amap_navi_lbs_navi_car));
        }

        // Stored settings and their defaults used here: auto zoom on, day/night style
        // MapStyle.AUTO, broadcast mode 2 and direction mode 2.
        boolean autoChangeZoom = SettingsStore2.getBoolean(this.context, "SCALE_AUTO_CHANGE", true);
        this.viewOptions.setAutoChangeZoom(autoChangeZoom);
        boolean showCrossImage = AmapNaviPage.getInstance().isShowCrossImage();
        this.viewOptions.setRealCrossDisplayShow(showCrossImage);
        this.viewOptions.setModeCrossDisplayShow(showCrossImage);
        this.viewOptions.setEyrieCrossDisplay(showCrossImage);
        this.viewOptions.setTrafficLine(AmapNaviPage.getInstance().isTrafficEnable());
        this.viewOptions.setAutoLockCar(true);
        // -65536 is 0xFFFF0000, opaque red as an Android color int. The leader line is enabled
        // only on the default screen.
        if(!this.customViewEnabled) {
            this.viewOptions.setLeaderLineEnabled(-65536);
        }

        int mapStyle = SettingsStore2.getInt(this.context, "DAY_NIGHT_MODE", MapStyle.AUTO.getValue());
        this.viewOptions.setMapStyle(MapStyle.getEnum(mapStyle), null);
        this.viewOptions.setAfterRouteAutoGray(true);
        this.viewOptions.setTilt(35);
        this.viewOptions.setDrawBackUpOverlay(AmapNaviPage.getInstance().isDrawBackUpOverlay());
        // The view receives the options only after every field above has been set.
        this.naviView.setViewOptions(this.viewOptions);
        this.naviView.showArrowOnRoute(false);

        int broadcastMode;
        // The mute flag overrides the stored broadcast setting with 3, the silence value.
        if(AmapRouteActivity.isMuteMode) {
            broadcastMode = 3;
        } else {
            broadcastMode = SettingsStore2.getInt(this.context, "SCALE_BROADCAST_CHANGE", 2);
        }

        this.updateBroadcastSelection(broadcastMode);
        int directionMode = SettingsStore2.getInt(this.context, "CAR_DIRECTION_MODE", 2);
        // setNaviMode also recomputes the map padding, so this call needs the options handed over
        // above.
        this.setNaviMode(directionMode);
        // Each notification below sits in its own try, so one failing callback does not skip the
        // rest.
        INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
        if(callback != null) {
            try {
                callback.onScaleAutoChanged(autoChangeZoom);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                callback.onDayAndNightModeChanged(mapStyle);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                callback.onNaviDirectionChanged(directionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // broadcastMode already equals 3 when muted, so this reports the same value chosen
                // above.
                callback.onBroadcastModeChanged(!AmapRouteActivity.isMuteMode ? broadcastMode : 3);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if(AmapRouteActivity.isMuteMode) {
                    callback.onStopSpeaking();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Besides setting the animation durations, this loads the route strategy and the static panel
     * sizes. It must run before findViews and before any layout method, since those read the
     * sizes.
     */
    private void initAnimations() {
        this.strategy = RouteUtils.getStrategy(this.context);
        landPanelWidth = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 180);
        landPanelHeight = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 74);
        portPanelHeight = (int)this.resources.getDimension(R.dimen.b9);
        portPanelMinHeight = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 40);
        this.scaleInLeft.setDuration(300L);
        this.scaleOutRight.setDuration(300L);
        this.scaleOutLeft.setDuration(300L);
        this.scaleInRight.setDuration(300L);
        this.scaleInBroadcast.setDuration(300L);
    }

    @SuppressLint({"NewApi", "ResourceType"})
    private void refreshLayout() {
        if(this.customViewEnabled) {
            try {
                this.landscape = this.naviView.isOrientationLandscape();
                this.naviView.setIsLandscapeScreen(this.landscape);
                if(this.naviPopup != null) {
                    this.naviPopup.setLandscape(this.landscape);
                }

                this.updateScreenSize();
                this.updateMapPadding();
                if(this.landscape) {
                    this.updateServiceArea(null);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            this.updateScreenSize();
        }

        // The bottom layout's padding comes from one of two dimension resources by orientation.
        // The same value is subtracted from the view height passed below.
        int bottomPadding = (int)this.resources.getDimension(this.landscape ? R.dimen.am : R.dimen.aq);

        this.bottomLayout.setPadding(this.bottomLayout.getPaddingLeft(), this.bottomLayout.getPaddingTop(), this.bottomLayout.getPaddingRight(), bottomPadding);
        // The status bar exists only on the default screen; see findViews.
        if(!this.customViewEnabled) {
            this.statusBar.layoutView(this.context, com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.ː鰫嶺ⶻ従욫(this.context));
        }

        // Host bounds win only in custom mode with all four values set. Otherwise the view lays
        // out the traffic bar itself from orientation and view size.
        if(this.customViewEnabled && this.tmcLeft >= 0 && this.tmcTop >= 0 && this.tmcRight >= 0 && this.tmcBottom >= 0) {
            this.naviView.setTMCRouteLayout(this.tmcLeft, this.tmcTop, this.tmcRight, this.tmcBottom);
        } else {
            this.naviView.layoutTMC(this.landscape, this.viewWidth, this.viewHeight);
        }

        if(this.naviView instanceof com.amap.api.col._3nsl.he) {
            CoreMapViewPadding padding = new CoreMapViewPadding();
            padding.screenWidth = this.viewWidth;
            padding.screenHeight = this.viewHeight;
            ((com.amap.api.col._3nsl.he)this.naviView).a(padding);
            ((com.amap.api.col._3nsl.he)this.naviView).c(this.viewWidth - 15, this.viewHeight - bottomPadding);
        }

        // These run last because they read the sizes and orientation updated above.
        this.updateTrafficButtonLayout();
        this.updatePopupPosition();
        this.updateLayout();
        if(this.customViewEnabled) {
            this.updateLogoMargins();
            this.updateLandInfoVisibility();
        }

    }

    /**
     * Decides which bottom info strip shows. A visible cross image hides all three, and so does
     * custom mode with the layout switched off. Otherwise, portrait shows the normal strip for any
     * naviType other than 2 and the simplified strip for naviType 2, neither while the exit panel
     * is shown. Landscape shows only the footer container.
     */
    private void updateInfoVisibility() {
        if(this.crossImageVisible) {
            this.naviInfoLayout.setVisibility(8);
            this.naviInfoLayoutSim.setVisibility(8);
            this.footerLandContainer.setVisibility(8);
        } else if(this.customViewEnabled && !this.viewOptions.isLayoutVisible()) {
            this.naviInfoLayout.setVisibility(8);
            this.naviInfoLayoutSim.setVisibility(8);
            this.footerLandContainer.setVisibility(8);
        } else {
            this.naviInfoLayout.setVisibility(!this.landscape && !this.exitLayout.isShown() && this.naviType != 2 ? 0 : 8);
            this.naviInfoLayoutSim.setVisibility(!this.landscape && !this.exitLayout.isShown() && this.naviType == 2 ? 0 : 8);
            this.footerLandContainer.setVisibility(this.landscape ? 0 : 8);
        }

    }

    /**
     * In landscape the road name's left margin is screenWidth × (2 × mapCenterX − 1). With a
     * 2400-pixel width that is 720 at the default centre 0.65, 1200 at 0.75 during a cross image,
     * and 0 at 0.5. Portrait clears the left margin and uses a bottom margin of Å먋쾽틬ꧢ(64) without
     * a cross image instead of Å먋쾽틬ꧢ(10).
     */
    private void updateRoadNameLayout() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.roadNameContainer.getLayoutParams();
        if(this.landscape) {
            layoutParams.leftMargin = (int)((double)this.screenWidth * (this.mapCenterX * 2.0D - 1.0D));
            layoutParams.bottomMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 10);
        } else {
            if(this.crossImageVisible) {
                layoutParams.bottomMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 10);
            } else {
                layoutParams.bottomMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 64);
            }

            layoutParams.leftMargin = 0;
        }

        this.roadNameContainer.setLayoutParams(layoutParams);
    }

    /**
     * Places the lane-guidance container. Landscape uses the same left margin as the road name. In
     * portrait with a cross image, the top margin is Å먋쾽틬ꧢ(41) + screenHeight / 10 × 4 −
     * Å먋쾽틬ꧢ(51), so a 2000-pixel screen adds 800 pixels; otherwise it is Å먋쾽틬ꧢ(140).
     */
    private void updateDrivewayLayout() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.drivewayContainer.getLayoutParams();
        if(this.landscape) {
            layoutParams.topMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 20);
            layoutParams.leftMargin = (int)((double)this.screenWidth * (this.mapCenterX * 2.0D - 1.0D));
        } else {
            if(this.crossImageVisible) {
                layoutParams.topMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 41) + this.screenHeight / 10 * 4 - com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 51);
            } else {
                layoutParams.topMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 140);
            }

            layoutParams.leftMargin = 0;
        }

        this.drivewayContainer.setLayoutParams(layoutParams);
    }

    /**
     * Reads the default display's metrics through the window service and refreshes the shared
     * forty-percent height from them.
     */
    private void updateScreenSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager)this.context.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
        screenHeight40Pct = this.screenHeight / 10 * 4;
    }

    /**
     * Routes every button to onClick. findViews must have run first: a null field throws, the rest
     * of the list stays unbound, and the error is logged with the tag below.
     */
    private void bindClickListeners() {
        try {
            this.keepOnCaption.setOnClickListener(this);
            this.settingsPortrait.setOnClickListener(this);
            this.settingsLand.setOnClickListener(this);
            this.exitPortrait.setOnClickListener(this);
            this.exitLand.setOnClickListener(this);
            this.exitSim.setOnClickListener(this);
            this.continueNavi.setOnClickListener(this);
            this.roadSwitches.setOnClickListener(this);
            this.elevateSwitches.setOnClickListener(this);
            this.refreshButton.setOnClickListener(this);
            this.exitNaviTv.setOnClickListener(this);
            this.cancelNaviTv.setOnClickListener(this);
            this.speedModeButton.setOnClickListener(this);
            this.trafficLayerButton.setOnClickListener(this);
            this.previewButton.setOnClickListener(this);
            this.broadcastButton.setOnClickListener(this);
            this.silenceButton.setOnClickListener(this);
            this.conciseButton.setOnClickListener(this);
            this.detailButton.setOnClickListener(this);
            this.zoomOutButton.setOnClickListener(this);
            this.zoomInButton.setOnClickListener(this);
            // The land panel's continue and speed buttons come from its getters; onClick matches
            // them by their own ids.
            this.landInfoLayout.getContinueButton().setOnClickListener(this);
            this.landInfoLayout.getSimSpeedButton().setOnClickListener(this);
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorLog.record(e, "LbsNaviView", "initListener()");
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private void findViews() {
        try {
            this.roadSwitchesContainer = (FrameLayout)this.rootView.findViewById(com.amap.api.navi.R.id.navigation_road_switches_container);
            this.roadSwitches = (NightModeImageView)this.rootView.findViewById(com.amap.api.navi.R.id.navigation_road_switches);
            this.elevateSwitches = (NightModeImageView)this.rootView.findViewById(com.amap.api.navi.R.id.navigation_elevate_switches);
            this.landInfoLayout = (NaviInfoLayout_L)this.rootView.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_navi_expand_land);
            this.portInfoLayout = (NaviInfoLayout_P)this.rootView.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_navi_expand_port);
            // Both info panels start from the engine's current GPS strength rather than waiting
            // for updateGpsStatus.
            GpsSignal gpsSignal = GpsSignal.fromValue(AMapNaviCoreManager.getCurrentGpsStrength());
            this.landInfoLayout.updateGpsStatus(gpsSignal);
            this.portInfoLayout.updateGpsStatus(gpsSignal);
            this.speedView = (TextView)this.rootView.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_navi_speed);
            this.forbiddenLayout = (LinearLayout)this.rootView.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_navi_forbidden);
            this.forbiddenText = (TextView)this.rootView.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_navi_text_forbidden);
            this.forbiddenLabel = (NightModeTextView)this.rootView.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_navi_text_forbidden_label);
            this.trafficBar = (TrafficProgressBar)this.rootView.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_navi_traffic_bar);
            this.refreshButton = (NightModeImageView)this.rootView.findViewById(com.amap.api.navi.R.id.btn_port_navi_refresh);
            // The intersection view is searched in the container, which holds rootView, rather
            // than in rootView itself.
            this.zoomInIntersection = (ZoomInIntersectionView)this.container.findViewById(com.amap.api.navi.R.id.navi_sdk_enlarge_road_layout);
            this.exitLayout = (RelativeLayout)this.rootView.findViewById(com.amap.api.navi.R.id.exit_layout);
            this.alertLayout = (NightModeLinearLayout)this.rootView.findViewById(com.amap.api.navi.R.id.navi_alert_layout);
            this.drivewayContainer = (RelativeLayout)this.rootView.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_driveway_container);
            this.driveWayView = (DriveWayView)this.rootView.findViewById(com.amap.api.navi.R.id.navi_sdk_driveway);
            this.remainingDistance = (NightModeTextView)this.rootView.findViewById(com.amap.api.navi.R.id.remaining_distance_portrait);
            this.remainingTime = (NightModeTextView)this.rootView.findViewById(com.amap.api.navi.R.id.remaining_time_portrait);
            this.expectDate = (NightModeTextView)this.rootView.findViewById(com.amap.api.navi.R.id.expect_date_portrait);
            this.trafficLightCount = (NightModeTextView)this.rootView.findViewById(com.amap.api.navi.R.id.traffic_light_count_portrait);
            this.trafficLightIcon = (NightModeImageView)this.rootView.findViewById(com.amap.api.navi.R.id.traffic_light);
            this.keepOnCaption = (TextView)this.rootView.findViewById(com.amap.api.navi.R.id.keep_on_navigation_caption_portrait);
            this.remainingInfoPortrait = (LinearLayout)this.rootView.findViewById(com.amap.api.navi.R.id.remaining_info_portrait);
            this.expectInfoPortrait = (LinearLayout)this.rootView.findViewById(com.amap.api.navi.R.id.expect_info_portrait);
            this.middleLayout = (FrameLayout)this.rootView.findViewById(com.amap.api.navi.R.id.lbs_navi_middle);
            this.settingsPortrait = (NightModeTextView)this.rootView.findViewById(com.amap.api.navi.R.id.navigation_settings_portrait);
            this.settingsLand = (NightModeTextView)this.rootView.findViewById(com.amap.api.navi.R.id.navigation_settings_land);
            this.exitPortrait = (NightModeTextView)this.rootView.findViewById(com.amap.api.navi.R.id.exit_navigation_portrait);
            this.exitLand = (NightModeTextView)this.rootView.findViewById(com.amap.api.navi.R.id.exit_navigation_land);
            this.exitSim = (NightModeTextView)this.rootView.findViewById(com.amap.api.navi.R.id.exit_navigation_sim);
            this.continueNavi = (NightModeTextView)this.rootView.findViewById(com.amap.api.navi.R.id.autonavi_continue_navi);
            this.exitNaviTv = (NightModeTextView)this.rootView.findViewById(com.amap.api.navi.R.id.exit_navi_tv);
            this.cancelNaviTv = (NightModeTextView)this.rootView.findViewById(com.amap.api.navi.R.id.cancel_navi_tv);
            this.speedModeButton = (TextView)this.rootView.findViewById(com.amap.api.navi.R.id.autonavi_speed_mode);
            this.trafficLayerButton = (NightModeImageView)this.rootView.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_navi_route_tmc);
            this.previewButton = (NightModeImageView)this.rootView.findViewById(com.amap.api.navi.R.id.navigation_preview);
            this.directionView = (DirectionView)this.rootView.findViewById(com.amap.api.navi.R.id.navi_sdk_directionView);
            com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.ȧ氺ꝥ况Ⱪꂴ氫(this.eventHandler, this.previewButton, this);
            this.broadcastButton = (NightModeImageView)this.rootView.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_broadcast);
            this.topLayer = (RelativeLayout)this.rootView.findViewById(com.amap.api.navi.R.id.top_layer);
            // A touch outside the broadcast button group closes it.
            this.topLayer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View view, MotionEvent event) {
                    // broadcastBtnGroup is read when the touch arrives, so assigning it after this
                    // listener is enough. A touch inside the group's screen bounds returns false
                    // and stays unconsumed; any other touch hides the panel and is consumed.
                    if(isInsideView(LbsNaviView2.this.broadcastBtnGroup, (int)event.getRawX(), (int)event.getRawY())) {
                        return false;
                    }

                    LbsNaviView2.this.hideBroadcastPanel();
                    return true;
                }
            });
            this.broadcastBtnGroup = (NightModeLinearLayout)this.rootView.findViewById(com.amap.api.navi.R.id.broadcast_btn_group);
            this.silenceButton = (NightModeImageView)this.rootView.findViewById(com.amap.api.navi.R.id.navi_lbs_silence);
            this.conciseButton = (NightModeImageView)this.rootView.findViewById(com.amap.api.navi.R.id.navi_lbs_concise);
            this.detailButton = (NightModeImageView)this.rootView.findViewById(com.amap.api.navi.R.id.navi_lbs_detail);
            this.broadcastDivider1 = (NightModeView)this.rootView.findViewById(com.amap.api.navi.R.id.broadcast_divider_1);
            this.broadcastDivider2 = (NightModeView)this.rootView.findViewById(com.amap.api.navi.R.id.broadcast_divider_2);
            this.zoomLayout = (LinearLayout)this.rootView.findViewById(com.amap.api.navi.R.id.navigation_zoom_layout);
            this.zoomOutButton = (NightModeImageView)this.rootView.findViewById(com.amap.api.navi.R.id.navigation_zoom_out);
            this.zoomInButton = (NightModeImageView)this.rootView.findViewById(com.amap.api.navi.R.id.navigation_zoom_in);
            this.timeAndKmLayout = (FrameLayout)this.rootView.findViewById(com.amap.api.navi.R.id.lbs_navi_time_and_km);
            this.customBottomLayout = (FrameLayout)this.rootView.findViewById(com.amap.api.navi.R.id.lbs_navi_custom_bottom_view);
            this.roadNameContainer = (RelativeLayout)this.rootView.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_road_name_container);
            this.roadName = (NightModeTextView)this.rootView.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_road_name);
            this.naviInfoLayout = (NightModeLinearLayout)this.rootView.findViewById(com.amap.api.navi.R.id.navigation_info_layout);
            this.naviInfoLayoutSim = (NightModeLinearLayout)this.rootView.findViewById(com.amap.api.navi.R.id.navigation_info_layout_sim);
            this.footerLandContainer = (RelativeLayout)this.rootView.findViewById(com.amap.api.navi.R.id.navigation_footer_land_container);
            this.bottomLayout = (LinearLayout)this.rootView.findViewById(com.amap.api.navi.R.id.bottom_layout);
            // Only the default screen gets the built-in status bar; other methods null-check
            // statusBar because it stays null in custom mode.
            if(!this.customViewEnabled) {
                this.statusBar = (NavigationStatusBarView)this.rootView.findViewById(com.amap.api.navi.R.id.status_bar_container);
                this.statusBar.onCreate();
            }

            // The second-action row follows the page setting here. In custom mode,
            // updateNextRoadInfo later makes it follow the host options instead.
            this.portInfoLayout.setSecondActionVisible(AmapNaviPage.getInstance().isSecondActionVisible());
            this.roadName.setPadding(com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 15), this.roadName.getPaddingTop(), com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 15), this.roadName.getPaddingBottom());
            // Widgets from this layout are passed with true; the host overlays in the setters near
            // the end of the class are passed with false.
            this.naviView.setZoomInIntersectionView(this.zoomInIntersection, true);
            this.naviView.setTrafficProgressBar(this.trafficBar, true);
            this.naviView.setDriveWayView(this.driveWayView, true);
            this.naviView.setDirectionView(this.directionView, true);
            this.naviView.setNaviSpeedView(this.speedView);
            // There are two service-area cards: serviceMoreLayout shows the first upcoming area
            // and serviceLayout the second; see updateServiceArea.
            this.serviceLayout = (FrameLayout)this.rootView.findViewById(com.amap.api.navi.R.id.navigation_service_ly);
            this.serviceAreaLayout = (LinearLayout)this.serviceLayout.findViewById(com.amap.api.navi.R.id.rest_front_info);
            this.restFrontInfoInner = (LinearLayout)this.serviceLayout.findViewById(com.amap.api.navi.R.id.rest_front_info_inner);
            this.serviceIconLayout = (LinearLayout)this.serviceLayout.findViewById(com.amap.api.navi.R.id.service_ly_icon);
            this.serviceIcons[0] = (ImageView)this.serviceIconLayout.findViewById(com.amap.api.navi.R.id.service_area_navi_icon_petrol);
            this.serviceIcons[1] = (ImageView)this.serviceIconLayout.findViewById(com.amap.api.navi.R.id.service_area_navi_icon_catering);
            this.serviceIcons[2] = (ImageView)this.serviceIconLayout.findViewById(com.amap.api.navi.R.id.service_area_navi_icon_toilet);
            this.serviceIcons[3] = (ImageView)this.serviceIconLayout.findViewById(com.amap.api.navi.R.id.service_area_navi_icon_repair);
            this.serviceIcons[4] = (ImageView)this.serviceIconLayout.findViewById(com.amap.api.navi.R.id.service_area_navi_icon_shopping);
            this.serviceIcons[5] = (ImageView)this.serviceIconLayout.findViewById(com.amap.api.navi.R.id.service_area_navi_icon_hotel);
            this.serviceName = (TextView)this.serviceLayout.findViewById(com.amap.api.navi.R.id.service_name);
            this.serviceMoreLayout = (FrameLayout)this.rootView.findViewById(com.amap.api.navi.R.id.navigation_service_more_ly);
            this.restFrontInfoMore = (LinearLayout)this.serviceMoreLayout.findViewById(com.amap.api.navi.R.id.rest_front_info_more);
            this.restFrontInfoInnerMore = (LinearLayout)this.serviceMoreLayout.findViewById(com.amap.api.navi.R.id.rest_front_info_inner_more);
            this.serviceContainer = (LinearLayout)this.serviceMoreLayout.findViewById(com.amap.api.navi.R.id.service_container);
            this.serviceMoreIconLayout = (LinearLayout)this.serviceMoreLayout.findViewById(com.amap.api.navi.R.id.service_more_ly_icon);
            this.serviceIconsMore[0] = (ImageView)this.serviceMoreIconLayout.findViewById(com.amap.api.navi.R.id.service_area_navi_icon_petrol_more);
            this.serviceIconsMore[1] = (ImageView)this.serviceMoreIconLayout.findViewById(com.amap.api.navi.R.id.service_area_navi_icon_catering_more);
            this.serviceIconsMore[2] = (ImageView)this.serviceMoreIconLayout.findViewById(com.amap.api.navi.R.id.service_area_navi_icon_toilet_more);
            this.serviceIconsMore[3] = (ImageView)this.serviceMoreIconLayout.findViewById(com.amap.api.navi.R.id.service_area_navi_icon_repair_more);
            this.serviceIconsMore[4] = (ImageView)this.serviceMoreIconLayout.findViewById(com.amap.api.navi.R.id.service_area_navi_icon_shopping_more);
            this.serviceIconsMore[5] = (ImageView)this.serviceMoreIconLayout.findViewById(com.amap.api.navi.R.id.service_area_navi_icon_hotel_more);
            this.serviceNameMore = (TextView)this.serviceMoreLayout.findViewById(com.amap.api.navi.R.id.service_name_more);
            this.serviceDistance = (TextView)this.serviceMoreLayout.findViewById(com.amap.api.navi.R.id.service_distance);
            // Backgrounds and icons are loaded once, so updateServiceArea can swap them per card
            // type without loading them again.
            this.blueCorner = AppContextHolder.getResources(this.context).getDrawable(com.amap.api.navi.R.drawable.autonavi_corner_blue);
            this.blueCornerSmall = AppContextHolder.getResources(this.context).getDrawable(com.amap.api.navi.R.drawable.autonavi_corner_small_blue);
            this.corner = AppContextHolder.getResources(this.context).getDrawable(com.amap.api.navi.R.drawable.autonavi_corner);
            this.cornerSmall = AppContextHolder.getResources(this.context).getDrawable(com.amap.api.navi.R.drawable.autonavi_corner_small);
            this.cornerLight = AppContextHolder.getResources(this.context).getDrawable(com.amap.api.navi.R.drawable.autonavi_corner_light);
            this.cornerSmallLight = AppContextHolder.getResources(this.context).getDrawable(com.amap.api.navi.R.drawable.autonavi_corner_small_light);
            this.restIcon = AppContextHolder.getResources(this.context).getDrawable(com.amap.api.navi.R.drawable.navi_icon_rest);
            this.serviceFeeIcon = AppContextHolder.getResources(this.context).getDrawable(com.amap.api.navi.R.drawable.ic_navi_service_fee);
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorLog.record(e, "LbsNaviView", "findView()");
        }

    }

    /**
     * Chooses the padding rectangle for the map. The host's overlay rect is used only in show mode
     * 2, and only when one is set. Otherwise landscape uses a rect whose left includes
     * landPanelWidth, and portrait uses a rect whose top includes portPanelHeight plus, during a
     * cross image, forty percent of the screen height. The rect's four fields are passed as
     * padding together with the view size.
     */
    private void updateMapPadding() {
        RouteOverlayOptions routeOverlayOptions = this.viewOptions.getRouteOverlayOptions();
        Rect rect;
        if(routeOverlayOptions != null && routeOverlayOptions.getRect() != null && this.naviView.getMapShowMode() == 2) {
            rect = routeOverlayOptions.getRect();
        } else if(this.landscape) {
            rect = new Rect(landPanelWidth + com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 68), com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 58), com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 40), com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 65));
        } else {
            int crossOffset = 0;
            if(this.crossImageVisible) {
                crossOffset = screenHeight40Pct;
            }

            rect = new Rect(com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 65), portPanelHeight + com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 68) + crossOffset, com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 65), com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 120));
        }

        this.naviView.setMapViewPadding(rect, this.viewWidth, this.viewHeight);
    }

    /**
     * Clears every pending handler message first, so neither the exit-panel timer nor the popup
     * countdown can fire after closing starts. The close request reaches only an AmapRouteActivity
     * host; with any other activity, only the messages are cleared.
     */
    private void closeNavi() {
        this.eventHandler.removeCallbacksAndMessages(null);
        Bundle bundle = new Bundle();
        bundle.putInt("from", 2);
        bundle.putInt("route_id", this.routeId);
        if(this.activity instanceof AmapRouteActivity) {
            ((AmapRouteActivity)this.activity).closeScr(bundle);
        }

    }

    /**
     * Opens the settings popup at the bottom (gravity 80 is Gravity.BOTTOM) with the same bounds
     * updatePopupPosition uses. It sets the window alpha to 0.7 while the popup is open and starts
     * the once-per-second countdown. Closing it restores alpha 1.0, stops the countdown through
     * message 2 and reloads the broadcast mode. If the stored strategy changed, it also
     * recalculates the route and reports the new strategy.
     */
    private void showPopup() {
        try {
            if(this.landscape) {
                this.naviPopup.setHeight(this.screenHeight - com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 22));
                this.naviPopup.setWidth(this.screenWidth - landPanelWidth - com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 5));
                this.naviPopup.showAtLocation(this.container, 80, landPanelWidth + com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 5), 0);
            } else {
                this.naviPopup.setHeight(this.screenHeight - portPanelHeight - com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 50));
                this.naviPopup.setWidth(this.screenWidth);
                this.naviPopup.showAtLocation(this.container, 80, 0, 0);
            }

            // The dismiss listener keeps this same attributes object and writes it back with alpha
            // 1.0.
            final WindowManager.LayoutParams attributes = this.activity.getWindow().getAttributes();
            attributes.alpha = 0.7F;
            this.activity.getWindow().setAttributes(attributes);
            this.naviPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public final void onDismiss() {
                    try {
                        LbsNaviView2.this.eventHandler.sendEmptyMessage(2);
                        attributes.alpha = 1.0F;
                        LbsNaviView2.this.activity.getWindow().setAttributes(attributes);
                        LbsNaviView2.this.refreshBroadcastMode();

                        // If strategy 2 was saved in the popup while 1 was active, for example,
                        // the route is recalculated with 2; an unchanged value does nothing.
                        int newStrategy = RouteUtils.getStrategy(LbsNaviView2.this.activity.getApplicationContext());
                        if(newStrategy != LbsNaviView2.this.strategy) {
                            NaviLog.log("composite", "strategy:" + newStrategy);
                            LbsNaviView2.this.strategy = newStrategy;
                            LbsNaviView2.this.recalculateRoute(newStrategy);
                            INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
                            if(callback != null) {
                                callback.onStrategyChanged(newStrategy);
                            }
                        }

                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
            // Set before the first message so that each tick queues the next.
            this.keepRefreshing = true;
            this.eventHandler.sendEmptyMessage(1);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Rereads the broadcast mode after the popup closes; the mute flag wins over the stored value
     * and selects 3.
     */
    private void refreshBroadcastMode() {
        boolean muted = AmapRouteActivity.isMuteMode;
        int mode = 3;
        if(!muted) {
            mode = SettingsStore2.getInt(this.context, "SCALE_BROADCAST_CHANGE", 2);
        }

        this.updateBroadcastSelection(mode);
        if(this.statusBar != null && this.statusBar.getVolumeView() != null) {
            this.statusBar.getVolumeView().updateMuteMode();
        }

    }

    /**
     * Swaps the broadcast button for its expanded group and shows topLayer, whose touch listener
     * closes the group on any outside touch.
     */
    private void showBroadcastPanel() {
        this.broadcastButton.setVisibility(8);
        this.broadcastBtnGroup.setVisibility(0);
        this.broadcastBtnGroup.startAnimation(this.scaleInBroadcast);
        this.topLayer.setVisibility(0);
    }

    /**
     * Restores the single broadcast button only in show mode 3, the same rule onNaviViewShowMode
     * applies on the default screen.
     */
    private void hideBroadcastPanel() {
        int visibility;
        if(this.naviView.getMapShowMode() == 3) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        this.broadcastButton.setVisibility(visibility);
        this.broadcastBtnGroup.setVisibility(8);
        this.topLayer.setVisibility(8);
    }

    /**
     * Allows at most one recalculation per 6000 ms. A click 5000 ms after the last request shows a
     * toast saying the current route is already the best; a click 6001 ms after it recalculates
     * with the stored strategy.
     */
    private void onRefreshClick() {
        if(System.currentTimeMillis() - this.lastRecalcTime > 6000L) {
            this.recalculateRoute(this.strategy);
        } else {
            ToastHelper.show(this.activity, "当前为最优路线");
        }

    }

    /**
     * The new state is the opposite of the map's traffic state, not of the button's selected flag.
     */
    private void toggleTraffic() {
        this.setTrafficEnabled(!this.aMap.isTrafficEnabled());
    }

    /**
     * Shows the road name only when all of these hold: there is text, it is not the unnamed-road
     * placeholder 无名道路, naviType is 1, no host bottom view exists and show mode is not 3. Custom
     * mode with the layout switched off always hides it.
     */
    private void updateRoadNameVisibility() {
        if(this.customViewEnabled && !this.viewOptions.isLayoutVisible()) {
            this.roadName.setVisibility(8);
        } else if(!TextUtils.isEmpty(this.roadName.getText().toString()) && !"无名道路".equals(this.roadName.getText().toString()) && this.naviType == 1 && !this.hasCustomView && this.naviView.getMapShowMode() != 3) {
            this.roadName.setVisibility(0);
        } else {
            this.roadName.setVisibility(8);
        }

    }

    /**
     * Resets the portrait captions and buttons for the current naviType and show mode. It is
     * called from onCreate3 and onNaviStart, the two places that set naviType.
     */
    private void updateNaviUi() {
        this.keepOnCaption.setVisibility(8);

        this.remainingInfoPortrait.setVisibility(0);

        this.expectInfoPortrait.setVisibility(0);

        // The label is 暂停 (pause) for naviType 2 and 设置 (settings) otherwise, matching what
        // onPauseOrSettingClick does with the click.
        this.settingsLand.setText(this.naviType == 2?"暂停":"设置");

        this.refreshButton.setVisibility(this.naviView.getMapShowMode() == 3 && this.naviType == 1 ? 0 : 8);
        this.naviView.setSpeedViewVisibility(this.naviView.getMapShowMode() != 3 && this.naviType == 1 ? 0 : 8);

        this.landInfoLayout.updateEmulatorInfo(this.emulatorSpeed);
        this.landInfoLayout.updateLandContinueLayout(this.naviView.getMapShowMode() != 3, this.naviType);
        this.landInfoLayout.setGPSViewVisible(2 != this.naviType);
        this.portInfoLayout.setGPSViewVisible(2 != this.naviType);
        this.updateRoadNameVisibility();
        this.updateInfoVisibility();
    }

    /**
     * Main relayout after an orientation or cross-image change. It sizes the info panels first,
     * then updates the map centre before the driveway and road-name layouts, since both derive
     * their landscape margin from mapCenterX. It finishes by asking the container to lay out
     * again.
     */
    private void updateLayout() {
        this.landInfoLayout.expandNaviInfo(!this.crossImageVisible);
        this.portInfoLayout.expandNaviInfo(!this.crossImageVisible);
        if(this.customViewEnabled) {
            this.landscape = this.naviView.isOrientationLandscape();
        }

        RelativeLayout.LayoutParams layoutParams;
        // With a cross image, landscape gives the land panel half the screen width at
        // landPanelHeight, and portrait shrinks the portrait panel to portPanelMinHeight. Without
        // one, the land panel matches the parent height at landPanelWidth and the portrait panel
        // gets portPanelHeight.
        if(this.crossImageVisible) {
            this.roadSwitchesContainer.setVisibility(8);

            if(this.landscape) {
                layoutParams = (RelativeLayout.LayoutParams)this.landInfoLayout.getLayoutParams();
                layoutParams.width = this.screenWidth / 2;
                layoutParams.height = landPanelHeight;
                this.landInfoLayout.setVisibility(0);
                this.landInfoLayout.setLayoutParams(layoutParams);
                this.portInfoLayout.setVisibility(8);
                // A landscape flag with a screen taller than it is wide is only logged; layout
                // continues.
                if(this.screenHeight > this.screenWidth) {
                    NaviLog.log("layoutErr", "onCrossOrOrientationChange err");
                }
            } else {
                layoutParams = (RelativeLayout.LayoutParams)this.portInfoLayout.getLayoutParams();
                layoutParams.height = portPanelMinHeight;
                this.portInfoLayout.setVisibility(0);
                this.portInfoLayout.setLayoutParams(layoutParams);
                this.landInfoLayout.setVisibility(8);
            }
        } else {
            this.roadSwitchesContainer.setVisibility(0);
            if(this.landscape) {
                layoutParams = (RelativeLayout.LayoutParams)this.landInfoLayout.getLayoutParams();
                layoutParams.height = -1;
                layoutParams.width = landPanelWidth;
                this.landInfoLayout.setLayoutParams(layoutParams);
                this.landInfoLayout.setVisibility(0);
                this.portInfoLayout.setVisibility(8);
            } else {
                layoutParams = (RelativeLayout.LayoutParams)this.portInfoLayout.getLayoutParams();
                layoutParams.height = portPanelHeight;
                this.portInfoLayout.setVisibility(0);
                this.portInfoLayout.setLayoutParams(layoutParams);
                this.landInfoLayout.setVisibility(8);
            }
        }

        if(this.customViewEnabled) {
            this.updateLandInfoVisibility();
            this.updateRoadSwitchVisibility();
        }

        this.updateMapCenter();
        this.updateDrivewayLayout();
        this.updateInfoVisibility();
        this.updateRoadNameLayout();
        this.updateTimeAndKmVisibility();
        this.updateMiddleVisibility();
        this.updateLandInfoVisibility2();
        this.updatePreviewButton();
        this.updateLogoMargins();
        this.naviView.layoutSpeed(this.crossImageVisible, this.landscape, this.screenWidth, this.screenHeight);
        this.container.requestLayout();
    }

    /**
     * Chooses the lock centre. In custom mode a positive option value wins. Otherwise X is 0.65 in
     * landscape, 0.75 in landscape with a cross image, and 0.5 in portrait. Y is 0.75 when the
     * view's navi mode is 0, 0.7 for a portrait cross image, and 0.5 otherwise. On the default
     * screen, setNaviMode turns direction setting 2 into view mode 0, so that setting gives Y
     * 0.75.
     */
    private void updateMapCenter() {
        if(this.customViewEnabled && this.viewOptions.getMapCenter_X() > 0.0D) {
            this.mapCenterX = this.viewOptions.getMapCenter_X();
        } else if(this.landscape) {
            if(this.crossImageVisible) {
                this.mapCenterX = 0.75D;
            } else {
                this.mapCenterX = 0.65D;
            }
        } else {
            this.mapCenterX = 0.5D;
        }

        if(this.customViewEnabled && this.viewOptions.getMapCenter_Y() > 0.0D) {
            this.mapCenterY = this.viewOptions.getMapCenter_Y();
        } else if(this.naviView.getNaviMode() == 0) {
            this.mapCenterY = 0.75D;
        } else if(this.crossImageVisible && !this.landscape) {
            this.mapCenterY = 0.7D;
        } else {
            this.mapCenterY = 0.5D;
        }

        this.naviView.setCustomizedLockCenter(this.mapCenterX, this.mapCenterY);
    }

    /**
     * Moves the map logo. Custom mode with the layout off, a portrait cross image and a landscape
     * cross image each get fixed margins. Otherwise portrait uses bottom Å먋쾽틬ꧢ(80) and landscape
     * starts right of the land panel, both shifted by the elevated switch's width when
     * roadSwitchStatus is non-zero. getWidth is 0 before layout, so that shift only takes effect
     * once the switch has been measured.
     */
    private void updateLogoMargins() {
        int bottomMargin;
        int leftMargin;
        if(this.customViewEnabled && !this.viewOptions.isLayoutVisible()) {
            bottomMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 12);
            leftMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 5);
        } else if(this.crossImageVisible) {
            if(!this.landscape) {
                bottomMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 10);
                leftMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 5);
            } else {
                bottomMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 12);
                leftMargin = this.screenWidth / 2 + com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 12);
            }
        } else if(!this.landscape) {
            if(this.roadSwitchStatus == 0) {
                bottomMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 80);
                leftMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 5);
            } else {
                bottomMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 80);
                leftMargin = this.elevateSwitches.getWidth() + com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 5);
            }
        } else {
            if(this.roadSwitchStatus == 0) {
                bottomMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 72);
                leftMargin = landPanelWidth + com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 12);
            } else {
                bottomMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 72);
                leftMargin = landPanelWidth + this.elevateSwitches.getWidth() + com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 12);
            }
        }

        this.aMap.getUiSettings().setLogoBottomMargin(bottomMargin);
        this.aMap.getUiSettings().setLogoLeftMargin(leftMargin);
    }

    /**
     * Positions the time-and-km layout above the view with id iv, using the elevated switch's
     * measured size (rule 2 is RelativeLayout.ABOVE, 14 is CENTER_HORIZONTAL). Before the first
     * layout pass the measured sizes are 0 and the old parameters stay. The visibility updates at
     * the end run in every case.
     */
    private void updateTrafficButtonLayout() {
        RelativeLayout.LayoutParams params;
        if(this.landscape) {
            if(this.elevateSwitches.getWidth() != 0 && landPanelWidth != 0) {
                params = new RelativeLayout.LayoutParams(-2, -2);
                // Landscape left margin is Å먋쾽틬ꧢ(20) + landPanelWidth + twice the switch width.
                params.leftMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 20) + landPanelWidth + this.elevateSwitches.getWidth() * 2;
                params.bottomMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 2);
                params.rightMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 10) + this.elevateSwitches.getWidth();
                params.height = this.elevateSwitches.getHeight();
                params.addRule(2, com.amap.api.navi.R.id.iv);
                this.timeAndKmLayout.setLayoutParams(params);
            }
        } else if(this.elevateSwitches.getWidth() != 0 && this.naviInfoLayout.getHeight() != 0) {
            params = new RelativeLayout.LayoutParams(-2, -2);
            params.leftMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 10) + this.elevateSwitches.getWidth();
            params.rightMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 10) + this.elevateSwitches.getWidth();
            params.bottomMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 5) + this.naviInfoLayout.getHeight();
            params.height = this.elevateSwitches.getHeight();
            params.addRule(14);
            params.addRule(2, com.amap.api.navi.R.id.iv);
            this.timeAndKmLayout.setLayoutParams(params);
        }

        this.updateTimeAndKmVisibility();
        this.updateMiddleVisibility();
        this.updateCustomBottomVisibility();
        this.updateRoadNameVisibility();
    }

    /**
     * Shows or moves a bottom-anchored route popup. It spans the right half in landscape with a
     * cross image, the area right of the land panel in plain landscape, and the full width in
     * portrait. For a window already showing, update with height -1 keeps its current height.
     */
    private void showPopupWindow(PopupWindow window) {
        if(window != null) {
            // The offset from the bottom grows by the custom bottom view's height: with a
            // 150-pixel view the popup sits 170 pixels up.
            int bottomOffset = 20;

            if(this.customBottomLayout != null) {
                bottomOffset = 20 + this.customBottomLayout.getHeight();
            }

            if(window.isShowing()) {
                if(this.landscape) {
                    if(this.crossImageVisible) {
                        window.update(this.screenWidth / 2, bottomOffset, this.screenWidth / 2, -1);
                    } else {
                        window.update(landPanelWidth, bottomOffset, this.screenWidth - landPanelWidth, -1);
                    }
                } else {
                    window.update(0, bottomOffset, this.screenWidth, -1);
                }
            } else if(this.landscape) {
                if(this.crossImageVisible) {
                    window.setWidth(this.screenWidth / 2);
                    window.showAtLocation(this.rootView, 80, this.screenWidth / 2, bottomOffset);
                } else {
                    window.setWidth(this.screenWidth - landPanelWidth);
                    window.showAtLocation(this.rootView, 80, landPanelWidth, bottomOffset);
                }
            } else {
                window.setWidth(this.screenWidth);
                window.showAtLocation(this.rootView, 80, 0, bottomOffset);
            }
        }

    }

    /**
     * The view rereads the day/night style from the options object it holds.
     */
    private void applyMapStyle(MapStyle style) {
        this.viewOptions.setMapStyle(style, null);
        this.naviView.updateDayNightMode();
    }

    /**
     * Acts only once a host view has been added; it then hides that layout during a cross image.
     */
    private void updateTimeAndKmVisibility() {
        if(this.hasCustomView) {
            this.timeAndKmLayout.setVisibility(this.crossImageVisible ? 8 : 0);
        }

    }

    /**
     * Left untouched while empty, so an empty middle layout keeps whatever visibility it had.
     */
    private void updateMiddleVisibility() {
        if(this.middleLayout.getChildCount() > 0) {
            this.middleLayout.setVisibility(!this.landscape && !this.crossImageVisible ? 0 : 8);
        }

    }

    private void updateCustomBottomVisibility() {
        if(this.customBottomLayout.getChildCount() > 0) {
            this.customBottomLayout.setVisibility(this.landscape ? 8 : 0);
        }

    }

    /**
     * Switches show mode 2 back to 1, and any other mode, including 3, to 2. In custom mode the
     * host listener is also told.
     */
    private void togglePreview() {
        try {
            if(this.naviView.getMapShowMode() == 2) {
                this.naviView.updateMapShowMode(1);
            } else {
                this.naviView.updateMapShowMode(2);
            }

            if(this.customViewEnabled) {
                AMapNaviViewListener listener = this.naviViewListener;
                if(listener != null) {
                    listener.onScanViewButtonClick();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Cancels the pending auto-hide message first so it cannot run later. It then hides the exit
     * panel and, in portrait, brings back the info strip.
     */
    private void hideExitPanel() {
        this.eventHandler.removeMessages(3);
        this.exitLayout.setVisibility(8);
        this.exitLayout.startAnimation(this.scaleOutLeft);
        if(!this.landscape) {
            this.naviInfoLayout.setVisibility(0);
            this.naviInfoLayout.startAnimation(this.scaleInRight);
        }

    }

    /**
     * Swaps the info strip for the exit panel with opposite scale animations. In custom mode the
     * simplified strip and landscape footer are hidden too.
     */
    private void showExitPanel() {
        if(this.customViewEnabled) {
            this.naviInfoLayout.setVisibility(8);
            this.naviInfoLayoutSim.setVisibility(8);
            this.footerLandContainer.setVisibility(8);
        }

        this.naviInfoLayout.setVisibility(8);

        this.naviInfoLayout.startAnimation(this.scaleOutRight);

        this.exitLayout.setVisibility(0);

        this.exitLayout.startAnimation(this.scaleInLeft);

        // The exit panel closes itself after ten seconds.
        this.eventHandler.sendEmptyMessageDelayed(3, 10000L);
    }

    /**
     * Cycles the speed step 1 → 2 → 3 → 1, sending 80, 120 and 40 to the engine and labelling the
     * button 中速, 高速 and 低速. Any other step value is left unchanged. The land panel is updated in
     * every case.
     */
    private void switchEmulatorSpeed() {
        int speed = this.emulatorSpeed;
        if(speed != 1) {
            if(speed != 2) {
                if(speed == 3) {
                    this.naviEngine.setEmulatorNaviSpeed(40);
                    this.emulatorSpeed = 1;
                    this.speedModeButton.setText("低速");
                }
            } else {
                this.naviEngine.setEmulatorNaviSpeed(120);
                this.emulatorSpeed = 3;
                this.speedModeButton.setText("高速");
            }
        } else {
            this.naviEngine.setEmulatorNaviSpeed(80);
            this.emulatorSpeed = 2;
            this.speedModeButton.setText("中速");
        }
        this.landInfoLayout.updateEmulatorInfo(this.emulatorSpeed);
    }

    /**
     * In naviType 2 the button pauses or resumes guidance, flipping paused and switching both
     * labels between 开始 and 暂停. Otherwise, the default screen opens the settings popup and custom
     * mode hands the click to the host listener.
     */
    private void onPauseOrSettingClick() {
        if(this.naviType == 2) {
            if(this.paused) {
                this.settingsLand.setText("开始");
                this.continueNavi.setText("开始");
                this.naviEngine.pauseNavi();
                this.paused = false;
            } else {
                this.continueNavi.setText("暂停");
                this.settingsLand.setText("暂停");
                this.naviEngine.resumeNavi();
                this.paused = true;
            }
        } else {
            if(!this.customViewEnabled) {
                this.showPopup();
            }

            if(this.customViewEnabled) {
                AMapNaviViewListener listener = this.naviViewListener;
                if(listener != null) {
                    listener.onNaviSetting();
                }
            }
        }

    }

    /**
     * Sets the top margin of the forbidden-road notice. The base is Å먋쾽틬ꧢ of the segment height
     * plus 6 while the interval segment shows, and of 6 otherwise. In portrait with a cross image,
     * an offset is added: the bottom of the options' eyrie cross rect when one is set, else forty
     * percent of the screen minus Å먋쾽틬ꧢ(1). On a 2000-pixel screen that is 800 minus that value.
     */
    private void updateForbiddenMargins() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)this.forbiddenLayout.getLayoutParams();
        int crossOffset = 0;
        if(this.crossImageVisible && !this.landscape) {
            Rect eyrieCrossVertical = this.viewOptions.getEyrieCrossVertical();
            if(eyrieCrossVertical != null) {
                crossOffset = eyrieCrossVertical.bottom;
            } else {
                crossOffset = (int)((double)this.screenHeight * 0.4D) - com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 1);
            }
        }

        if(this.intervalSegmentShown) {
            layoutParams.topMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, this.intervalSegmentHeight + 6) + crossOffset;
        } else {
            layoutParams.topMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 6) + crossOffset;
        }

        layoutParams.leftMargin = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 18);
        this.forbiddenLayout.setLayoutParams(layoutParams);
    }

    /**
     * Shows the forbidden-road notice only when all of these hold: show mode is not 3, no cross
     * image is shown, the destination is not reached, and a not-avoid notice is current.
     */
    private void updateLandInfoVisibility2() {
        if(this.naviView.getMapShowMode() != 3 && !this.crossImageVisible && !this.naviView.isArrivedEnd() && this.notAvoidInfo != null) {
            this.forbiddenLayout.setVisibility(0);
        } else {
            this.forbiddenLayout.setVisibility(8);
        }

    }

    /**
     * Hides the preview button whenever f() returns true on the eyrie-path view, and in custom
     * mode also hides the host's overview button. Otherwise, custom mode needs the layout and
     * route-list button options enabled and show mode other than 3. The default screen needs only
     * show mode other than 3.
     */
    private void updatePreviewButton() {
        if(this.previewButton != null) {
            AbstractNaviView view = this.naviView;
            if(view instanceof com.amap.api.col._3nsl.he && ((com.amap.api.col._3nsl.he)view).f()) {
                this.previewButton.setVisibility(8);
                if(this.customViewEnabled) {
                    ImageView overview = this.overviewButton;
                    if(overview != null) {
                        overview.setVisibility(8);
                    }
                }
            } else if(this.customViewEnabled) {
                this.previewButton.setVisibility(this.viewOptions.isLayoutVisible() && this.viewOptions.isRouteListButtonShow() && this.naviView.getMapShowMode() != 3 ? 0 : 8);
            } else {
                this.previewButton.setVisibility(this.naviView.getMapShowMode() != 3 ? 0 : 8);
            }
        }

    }

    /**
     * Custom mode only: the compass shows when the options enable it and no cross image is on
     * screen.
     */
    private void updateCompassVisibility() {
        if(!this.customViewEnabled) {
            return;
        }

        ImageView compass = this.directionView;
        if(compass != null) {
            compass.setVisibility(this.viewOptions.isCompassEnabled() && !this.crossImageVisible ? 0 : 8);
        }
    }

    /**
     * Custom mode only: the traffic button needs the option, show mode 3 and the layout enabled.
     */
    private void updateTrafficLayerButton() {
        if(!this.customViewEnabled) {
            return;
        }

        ImageView button = this.trafficLayerButton;
        if(button != null) {
            button.setVisibility(this.viewOptions.isTrafficLayerEnabled() && this.naviView.getMapShowMode() == 3 && this.viewOptions.isLayoutVisible() ? 0 : 8);
        }
    }

    /**
     * When the layout option is on, exactly one panel shows, chosen by orientation; when it is
     * off, neither shows. Every caller reaches this only in custom mode.
     */
    private void updateLandInfoVisibility() {
        boolean orientationLandscape = this.naviView.isOrientationLandscape();
        this.landInfoLayout.setVisibility(this.viewOptions.isLayoutVisible() && orientationLandscape ? 0 : 8);
        this.portInfoLayout.setVisibility(!this.viewOptions.isLayoutVisible() || orientationLandscape ? 8 : 0);
    }

    /**
     * Custom mode only: the switch row hides during a cross image or when the layout option is
     * off.
     */
    private void updateRoadSwitchVisibility() {
        if(!this.customViewEnabled) {
            return;
        }

        FrameLayout layout = this.roadSwitchesContainer;
        if(layout != null) {
            layout.setVisibility(this.viewOptions.isLayoutVisible() && !this.crossImageVisible ? 0 : 8);
        }
    }

    /**
     * Custom mode only: the engine's next-road flag and the portrait panel both follow the
     * options.
     */
    private void updateNextRoadInfo() {
        if(!this.customViewEnabled) {
            return;
        }

        AMapNaviCoreManager.setOpenNextRoadInfo(this.viewOptions.isSecondActionVisible());
        NaviInfoLayout_P layout = this.portInfoLayout;
        if(layout != null) {
            layout.setSecondActionVisible(this.viewOptions.isSecondActionVisible());
        }
    }

    /**
     * Shows at most one audio toast and is called only from onNaviStart. A connected Bluetooth
     * A2DP, headset or health profile takes precedence, and its toast lists the connected device
     * names. Otherwise a stored mute setting gives the mute toast. Otherwise a media volume under
     * a third of its maximum gives the low-volume toast.
     */
    private void showAudioStatusToast() {
        boolean muted = SettingsStore2.getBoolean(this.context, "SCALE_MUTA_CHANGE", false);
        View toastView = AppContextHolder.inflate(this.context, com.amap.api.navi.R.layout.toast_view, null);
        TextView toastText = (TextView)toastView.findViewById(com.amap.api.navi.R.id.toast_text);
        ImageView toastImage = (ImageView)toastView.findViewById(com.amap.api.navi.R.id.toast_image);
        boolean bluetoothConnected = false;
        try {
            if(com.amap.api.col._3nsl.u90aubb56.ĥ(this.context, "android.permission.BLUETOOTH") || com.amap.api.col._3nsl.u90aubb56.ĥ(this.context, "android.permission.BLUETOOTH_CONNECT")) {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if(adapter != null && adapter.isEnabled()) {
                    // Profile 2 is A2DP, 1 is HEADSET and 3 is HEALTH; state 2 is
                    // BluetoothProfile.STATE_CONNECTED.
                    int a2dpState = adapter.getProfileConnectionState(2);
                    int headsetState = adapter.getProfileConnectionState(1);
                    int healthState = adapter.getProfileConnectionState(3);
                    bluetoothConnected = a2dpState == 2 || headsetState == 2 || healthState == 2;
                }

                if(bluetoothConnected) {
                    StringBuilder builder = new StringBuilder("已连接蓝牙");
                    for(BluetoothDevice device : adapter.getBondedDevices()) {
                        // isConnected is called through reflection on each bonded device in turn;
                        // devices without a name are skipped.
                        Method isConnected = BluetoothDevice.class.getDeclaredMethod("isConnected");
                        isConnected.setAccessible(true);
                        if((Boolean)isConnected.invoke(device) && !TextUtils.isEmpty(device.getName())) {
                            builder.append(device.getName());
                            builder.append("、");
                        }
                    }

                    // Drops the separator after the last name: 已连接蓝牙 followed by Car、 becomes
                    // 已连接蓝牙Car. With no names the prefix alone is shown.
                    StringBuilder text = builder.toString().contains("、") ? new StringBuilder(builder.substring(0, builder.length() - 1)) : builder;
                    Toast toast = new Toast(this.context);
                    toastText.setText(text);
                    toastImage.setImageResource(com.amap.api.navi.R.drawable.toast_icon_bluetooth);
                    toast.setView(toastView);
                    toast.setDuration(0);
                    toast.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If an exception is thrown after bluetoothConnected became true, the flag stays true and
        // neither of the later toasts appears.
        if(!bluetoothConnected) {
            if(muted) {
                Toast toast = new Toast(this.context);
                toastText.setText("当前导航处于静音模式");
                toastImage.setImageResource(com.amap.api.navi.R.drawable.toast_icon_voice_silence);
                toast.setView(toastView);
                toast.setDuration(0);
                toast.show();
                return;
            }

            AudioManager audioManager = (AudioManager)this.context.getSystemService("audio");
            // Stream 3 is STREAM_MUSIC. With a maximum of 15, volume 4 gives 12 < 15 and a toast;
            // volume 5 gives 15 and none.
            if(audioManager.getStreamVolume(3) * 3 < audioManager.getStreamMaxVolume(3)) {
                Toast toast = new Toast(this.context);
                toastText.setText("音量过低，请调高");
                toastImage.setImageResource(com.amap.api.navi.R.drawable.toast_icon_voice_low);
                toast.setView(toastView);
                toast.setDuration(0);
                toast.show();
            }
        }
    }

    /**
     * Returns the first via-point entry, or null when the info is null, it has no via array, or
     * the array is empty.
     */
    private static AMapNaviToViaInfo getFirstViaInfo(NaviInfo info) {
        return info != null && info.getToViaInfo() != null && info.getToViaInfo().length > 0?info.getToViaInfo()[0]:null;
    }

    /**
     * Writes the arrival-time text. When the ETA show mode is 1 and a via point exists, the date
     * is hidden instead, since updateRemainInfo then shows via-point figures. Otherwise, three
     * helper results built from the remaining route time are joined; the middle one is added only
     * when non-null.
     */
    private synchronized void updateEta(InnerNaviInfo naviInfo) {
        if(naviInfo == null) {
            return;
        }

        try {
            AMapNaviToViaInfo via = getFirstViaInfo(naviInfo);

            if(AMapNavi.getInstance(this.context).getNaviSetting().getEtaShowMode() == 1 && via != null) {
                this.expectDate.setVisibility(8);
                return;
            }

            boolean is24Hour = DateFormat.is24HourFormat(this.context);
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Ľĺ(naviInfo.getPathRetainTime()));
            String xiawu = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Ǚﮧ쟏(is24Hour,naviInfo.getPathRetainTime());
            if(xiawu!=null)stringBuffer.append(xiawu);
            stringBuffer.append(com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.ŀ䨳댜뽌(naviInfo.getPathRetainTime(),is24Hour));

            this.expectDate.setVisibility(0);
            this.expectDate.setText(stringBuffer.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hit test in screen coordinates with inclusive edges: a view at (100, 200) measuring 300 × 50
     * covers x 100 to 400 and y 200 to 250. It uses the measured size, so an unmeasured view
     * covers only its corner point.
     */
    private static boolean isInsideView(View view, int x, int y) {
        if(view == null) {
            return false;
        } else {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = view.getMeasuredWidth() + left;
            int bottom = view.getMeasuredHeight() + top;
            return y >= top && y <= bottom && x >= left && x <= right;
        }
    }

    /**
     * Fills the remaining distance, time and traffic-light count. The figures come from the first
     * via point when the ETA show mode is 1 and one exists, and from the whole route otherwise.
     * Text sizes shrink as the combined length of the time text and the distance digits grows.
     */
    private void updateRemainInfo(NaviInfo naviInfo) {
        try {
            AMapNaviToViaInfo via = getFirstViaInfo(naviInfo);
            int remainTime;
            int remainDistance;
            int trafficCount;
            if(AMapNavi.getInstance(this.context).getNaviSetting().getEtaShowMode() == 1 && via != null) {
                remainTime = via.getTime();
                remainDistance = via.getDistance();
                trafficCount = via.getTrafficlightNum();
            } else {
                remainTime = naviInfo.getPathRetainTime();
                remainDistance = naviInfo.getPathRetainDistance();
                trafficCount = naviInfo.getRouteRemainLightCount();
            }

            String pathRetainTime = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.ɿ猀(remainTime);
            int distanceTimeLength = pathRetainTime.length() + String.valueOf(remainDistance).length();
            // Longer texts get a smaller font.
            int step;
            // An 8-character time with a 5-digit distance totals 13 and keeps sizes 23 and 15.
            // With 6 digits the total is 14, and step 2 gives 21 and 13. A total of 15 or more
            // gives 19 and 11.
            if(distanceTimeLength >= 15) {
                step = 4;
            } else if(distanceTimeLength > 13) {
                step = 2;
            } else {
                step = 0;
            }

            if(this.remainingDistance != null) {
                SpannableStringBuilder distanceText = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Ê(remainDistance, 23 - step, 15 - step);
                this.remainingDistance.setText(distanceText);
            }

            if(this.remainingTime != null) {
                SpannableStringBuilder timeText = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Ïط(pathRetainTime, 23 - step, 15 - step);
                this.remainingTime.setText(timeText);
            }

            if(this.trafficLightCount != null) {
                // Lights show only when there is at least one and the distance figure is below
                // 100000. The icon is sized from Å먋쾽틬ꧢ(textSize − 5) to match the text, and
                // returning here skips the hide lines below.
                if(trafficCount > 0 && remainDistance < 100000) {
                    this.trafficLightCount.setVisibility(0);
                    this.trafficLightIcon.setVisibility(0);
                    ViewGroup.LayoutParams iconParams = this.trafficLightIcon.getLayoutParams();
                    int textSize = 23 - step;
                    iconParams.width = iconParams.height = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, textSize - 5);
                    this.trafficLightIcon.setLayoutParams(iconParams);
                    this.trafficLightCount.setText(com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Û(String.valueOf(trafficCount), textSize, "", 0));
                    return;
                }

                this.trafficLightCount.setVisibility(8);
                this.trafficLightIcon.setVisibility(8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The view rereads auto zoom from its options object.
     */
    private void applyAutoZoom(boolean autoZoom) {
        this.viewOptions.setAutoChangeZoom(autoZoom);
        this.naviView.updateAutoChangeZoom();
    }

    /**
     * Maps the pressed button to a mode: silence gives 3, concise gives 1, and anything else, the
     * detail button, gives 2. The group closes first; then the settings popup is given the mode,
     * and the button icons and the status bar's volume view follow.
     */
    private void onBroadcastModeClick(int id) {
        this.hideBroadcastPanel();
        int mode;
        if(com.amap.api.navi.R.id.navi_lbs_silence == id) {
            mode = 3;
        } else if(com.amap.api.navi.R.id.navi_lbs_concise == id) {
            mode = 1;
        } else {
            mode = 2;
        }

        if(this.naviPopup != null) {
            this.naviPopup.setBroadcastMode(mode);
        }

        this.updateBroadcastSelection(mode);
        if(this.statusBar != null && this.statusBar.getVolumeView() != null) {
            this.statusBar.getVolumeView().updateMuteMode();
        }

        NaviLog.log("composite", "broadcast:" + mode);
    }

    /**
     * Marks exactly the matching option as selected and swaps the collapsed button's day and night
     * images. A mode outside 1 to 3 deselects all three and leaves the image unchanged.
     */
    private void updateBroadcastSelection(int mode) {
        this.silenceButton.setSelected(mode == 3);
        this.detailButton.setSelected(mode == 2);
        this.conciseButton.setSelected(mode == 1);
        if(mode == 3) {
            this.broadcastButton.setDayNightModeImageResource(com.amap.api.navi.R.drawable.btn_broadcast_silence_selected, com.amap.api.navi.R.drawable.btn_broadcast_silence_selected);
        } else if(mode == 2) {
            this.broadcastButton.setDayNightModeImageResource(com.amap.api.navi.R.drawable.btn_broadcast_detail_day, com.amap.api.navi.R.drawable.btn_broadcast_detail_night);
        } else if(mode == 1) {
            this.broadcastButton.setDayNightModeImageResource(com.amap.api.navi.R.drawable.btn_broadcast_concise_day, com.amap.api.navi.R.drawable.btn_broadcast_concise_night);
        }

    }

    /**
     * After arrival, a toast replaces the request. Otherwise the engine recalculates with the
     * given strategy, and the time is stored after the call for the 6000 ms limit in
     * onRefreshClick.
     */
    private void recalculateRoute(int strategy) {
        try {
            if(this.naviView.isArrivedEnd()) {
                ToastHelper.show(this.context, "已到达目的地");
            } else {
                NaviLog.log("composite", "action:recalculate");
                if(com.amap.api.col._3nsl.u27fu7300.k(this.activity.getApplicationContext()).Ê() == 0) {
                    com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Ǜ蝯军㦕ѩ(this.activity);
                }

                this.naviEngine.reCalculateRoute(strategy);
                this.lastRecalcTime = System.currentTimeMillis();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Mode 2 is also what lockCar sets and what togglePreview switches into.
     */
    public final boolean isCarLocked() {
        return this.naviView.getMapShowMode() == 2;
    }

    /**
     * Zoom level 20 disables zoom-in and level 3 disables zoom-out, compared as exact floats. Only
     * a level strictly between them re-enables both buttons, so at either end the other button
     * keeps its previous state.
     */
    @Override
    public final void onCameraChange(CameraPosition position) {
        float zoom = position.zoom;
        if(zoom == 20.0F) {
            this.zoomInButton.setEnabled(false);
        } else if(zoom == 3.0F) {
            this.zoomOutButton.setEnabled(false);
        } else {
            this.zoomInButton.setEnabled(true);
            this.zoomOutButton.setEnabled(true);
        }

    }

    /**
     * Dispatches every button bound in bindClickListeners by view id. The parallel-road switches
     * send 1 or 2 to the engine unless the destination is reached. Unmatched ids are ignored, and
     * all errors are caught and logged with the tag below.
     */
    @Override
    public final void onClick(View view) {
        try {
            int id = view.getId();
            if(com.amap.api.navi.R.id.navigation_road_switches == id) {
                if(this.naviView.isArrivedEnd()) {
                    ToastHelper.show(this.context, "已到达目的地");
                } else {
                    this.naviEngine.switchParallelRoad(1);
                }
            } else if(com.amap.api.navi.R.id.navigation_elevate_switches == id) {
                if(this.naviView.isArrivedEnd()) {
                    ToastHelper.show(this.context, "已到达目的地");
                } else {
                    this.naviEngine.switchParallelRoad(2);
                }

            } else {
                AMapNaviViewListener listener;
                // The keep-on caption and the land continue button return show mode to 1.
                if(com.amap.api.navi.R.id.keep_on_navigation_caption_portrait != id && com.amap.api.navi.R.id.navi_sdk_lbs_naviinfo_land_navi_continue != id) {
                    if(com.amap.api.navi.R.id.navigation_settings_portrait != id && com.amap.api.navi.R.id.navigation_settings_land != id && com.amap.api.navi.R.id.autonavi_continue_navi != id) {
                        if(com.amap.api.navi.R.id.exit_navigation_portrait != id && com.amap.api.navi.R.id.exit_navigation_land != id && com.amap.api.navi.R.id.exit_navigation_sim != id) {
                            if(com.amap.api.navi.R.id.btn_port_navi_refresh == id) {
                                this.onRefreshClick();
                            } else if(com.amap.api.navi.R.id.autonavi_speed_mode != id && com.amap.api.navi.R.id.sim_speed != id) {
                                if(com.amap.api.navi.R.id.exit_navi_tv == id) {
                                    this.closeNavi();
                                    if(this.customViewEnabled) {
                                        listener = this.naviViewListener;
                                        if(listener != null) {
                                            listener.onNaviCancel();
                                        }
                                    }
                                } else if(com.amap.api.navi.R.id.cancel_navi_tv == id) {
                                    this.hideExitPanel();
                                } else if(com.amap.api.navi.R.id.navigation_zoom_out == id) {
                                    this.naviView.zoomOut();
                                } else if(com.amap.api.navi.R.id.navigation_zoom_in == id) {
                                    this.naviView.zoomIn();
                                } else if(com.amap.api.navi.R.id.navigation_preview == id) {
                                    this.togglePreview();
                                } else if(com.amap.api.navi.R.id.navi_sdk_lbs_navi_route_tmc == id) {
                                    this.toggleTraffic();
                                } else if(com.amap.api.navi.R.id.navi_sdk_lbs_broadcast == id) {
                                    this.showBroadcastPanel();
                                } else if(com.amap.api.navi.R.id.navi_lbs_silence == id || com.amap.api.navi.R.id.navi_lbs_concise == id || com.amap.api.navi.R.id.navi_lbs_detail == id) {
                                    this.onBroadcastModeClick(id);
                                }
                            } else {
                                this.switchEmulatorSpeed();
                            }
                        } else {
                            // In custom mode the host listener may consume the back click. If it
                            // does not, or there is no listener, the exit panel opens.
                            if(this.customViewEnabled) {
                                listener = this.naviViewListener;
                                boolean handled;
                                if(listener != null) {
                                    handled = listener.onNaviBackClick();
                                } else {
                                    handled = false;
                                }

                                if(!handled) {
                                    this.showExitPanel();
                                }

                                return;
                            }

                            // On the default screen, outside naviType 2 and when
                            // AmapNaviPage.showExitNaviDialog() returns true, the click toggles
                            // the exit panel. Otherwise navigation closes at once.
                            if(this.naviType != 2 && AmapNaviPage.getInstance().showExitNaviDialog()) {
                                if(this.exitLayout.getVisibility() == 0) {
                                    this.hideExitPanel();
                                    return;
                                }

                                this.showExitPanel();
                                return;
                            }

                            this.closeNavi();
                        }
                    } else {
                        this.onPauseOrSettingClick();
                    }
                } else {
                    this.naviView.updateMapShowMode(1);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorLog.record(e, "LbsNaviView", "onClick(View v)");
        }

    }

    /**
     * Consumes a long press only on the preview button, after setting the static flag ģ on the
     * helper class. Other views return false, so their normal handling goes on.
     */
    @Override
    public final boolean onLongClick(View view) {
        if(this.previewButton == view) {
            com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.ģ = true;
            return true;
        }

        return false;
    }

    /**
     * Map type 6 counts as night. Every themed widget is switched, each null-checked because some
     * exist only on one screen, and the page callback learns the map type last.
     */
    @Override
    public final void onMapTypeChanged(int mapType) {
        boolean night = mapType == 6;

        NavigationStatusBarView bar = this.statusBar;
        if(bar != null) {
            bar.processNightMode(night);
        }

        NightModeImageView imageView = this.trafficLayerButton;
        if(imageView != null) {
            imageView.processNightMode(night);
        }

        imageView = this.broadcastButton;
        if(imageView != null) {
            imageView.processNightMode(night);
        }

        NightModeTextView textView = this.settingsPortrait;
        if(textView != null) {
            textView.processNightMode(night);
        }

        textView = this.exitPortrait;
        if(textView != null) {
            textView.processNightMode(night);
        }

        textView = this.remainingDistance;
        if(textView != null) {
            textView.processNightMode(night);
        }

        textView = this.trafficLightCount;
        if(textView != null) {
            textView.processNightMode(night);
        }

        imageView = this.trafficLightIcon;
        if(imageView != null) {
            imageView.processNightMode(night);
        }

        textView = this.remainingTime;
        if(textView != null) {
            textView.processNightMode(night);
        }

        textView = this.exitLand;
        if(textView != null) {
            textView.processNightMode(night);
        }

        textView = this.settingsLand;
        if(textView != null) {
            textView.processNightMode(night);
        }

        textView = this.continueNavi;
        if(textView != null) {
            textView.processNightMode(night);
        }

        textView = this.exitSim;
        if(textView != null) {
            textView.processNightMode(night);
        }

        textView = this.exitNaviTv;
        if(textView != null) {
            textView.processNightMode(night);
        }

        textView = this.cancelNaviTv;
        if(textView != null) {
            textView.processNightMode(night);
        }

        textView = this.roadName;
        if(textView != null) {
            textView.processNightMode(night);
            // The same horizontal padding set in findViews is applied again after the switch.
            this.roadName.setPadding(com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 15), this.roadName.getPaddingTop(), com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 15), this.roadName.getPaddingBottom());
        }

        NaviPopup popup = this.naviPopup;
        if(popup != null) {
            popup.processNightMode(night);
        }

        imageView = this.zoomInButton;
        if(imageView != null) {
            imageView.processNightMode(night);
        }

        imageView = this.zoomOutButton;
        if(imageView != null) {
            imageView.processNightMode(night);
        }

        imageView = this.refreshButton;
        if(imageView != null) {
            imageView.processNightMode(night);
        }

        imageView = this.previewButton;
        if(imageView != null) {
            imageView.processNightMode(night);
        }

        NightModeLinearLayout layout = this.alertLayout;
        if(layout != null) {
            layout.processNightMode(night);
        }

        layout = this.naviInfoLayout;
        if(layout != null) {
            layout.processNightMode(night);
        }

        layout = this.naviInfoLayoutSim;
        if(layout != null) {
            layout.processNightMode(night);
        }

        imageView = this.roadSwitches;
        if(imageView != null) {
            imageView.processNightMode(night);
        }

        imageView = this.elevateSwitches;
        if(imageView != null) {
            imageView.processNightMode(night);
        }

        textView = this.forbiddenLabel;
        if(textView != null) {
            textView.processNightMode(night);
        }

        layout = this.broadcastBtnGroup;
        if(layout != null) {
            layout.processNightMode(night);
        }

        imageView = this.conciseButton;
        if(imageView != null) {
            imageView.processNightMode(night);
        }

        imageView = this.detailButton;
        if(imageView != null) {
            imageView.processNightMode(night);
        }

        imageView = this.silenceButton;
        if(imageView != null) {
            imageView.processNightMode(night);
        }

        NightModeView divider = this.broadcastDivider1;
        if(divider != null) {
            divider.processNightMode(night);
        }

        divider = this.broadcastDivider2;
        if(divider != null) {
            divider.processNightMode(night);
        }

        INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
        if(callback != null) {
            callback.onMapTypeChanged(mapType);
        }

    }

    /**
     * The navi mode feeds the Y centre, so the centre is recomputed whenever the view reports a
     * change.
     */
    @Override
    public final void onNaviMapMode(int mode) {
        this.updateMapCenter();
    }

    /**
     * First point where the map view has a size. It stores the view size, the portrait panel width
     * and the orientation, then refreshes screen size, padding and the intersection layout. On the
     * default screen it also makes the same activity helper call as onDestroy2.
     */
    @Override
    public final void onNaviViewLoaded() {
        if(!this.customViewEnabled) {
            com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.ʅ쫾둑蛈匧庀觱䜳(this.activity);
        }

        this.viewHeight = this.naviView.getHeight();
        this.viewWidth = this.naviView.getWidth();
        portPanelWidth = this.portInfoLayout.getWidth();
        this.landscape = this.naviView.isOrientationLandscape();
        if(this.naviPopup != null) {
            this.naviPopup.setLandscape(this.landscape);
        }

        this.updateScreenSize();
        this.updateMapPadding();
        this.naviView.layoutIntersectionView(this.landscape, this.screenWidth, this.screenHeight);
    }

    /**
     * Applies a new show mode. Mode 3 shows the zoom, traffic and keep-on controls, and for
     * naviType 1 the refresh button. Other modes show the speed view and the remaining-figure
     * rows, and close the broadcast group. Service cards are cleared outside mode 1, and mode 2
     * recomputes padding because updateMapPadding uses the host rect only in that mode.
     */
    @Override
    public final void onNaviViewShowMode(int mode) {
        try {
            this.previewButton.setSelected(mode == 2);
            this.landInfoLayout.updateLandContinueLayout(mode != 3, this.naviType);
            this.zoomLayout.setVisibility(mode == 3 && this.viewOptions.isLayoutVisible() ? 0 : 8);
            this.refreshButton.setVisibility(mode == 3 && this.naviType == 1 ? 0 : 8);
            this.naviView.setSpeedViewVisibility(mode != 3 && this.naviType == 1 ? 0 : 8);
            this.trafficLayerButton.setVisibility(mode == 3 && this.viewOptions.isLayoutVisible() ? 0 : 8);
            if(!this.customViewEnabled) {
                this.broadcastButton.setVisibility(mode != 3 ? 8 : 0);
            }

            this.keepOnCaption.setVisibility(mode != 3 ? 8 : 0);

            this.remainingInfoPortrait.setVisibility(mode != 3 ? 0 : 8);

            this.expectInfoPortrait.setVisibility(mode != 3 ? 0 : 8);
            if(mode != 3) {
                this.hideBroadcastPanel();
            }

            this.updatePreviewButton();
            this.updateRoadNameVisibility();
            this.updateLandInfoVisibility2();
            this.updateNextRoadInfo();
            // The map's scale bar shows only in mode 3.
            this.aMap.getUiSettings().setScaleControlsEnabled(mode == 3);
            if(mode != 1) {
                this.updateServiceArea(null);
            }

            // The host's overview button mirrors whether show mode is now 2.
            if(this.customViewEnabled && this.overviewButton != null) {
                overviewButton.setChecked(this.naviView.getMapShowMode() == 2);
            }

            if(mode == 2) {
                this.updateMapPadding();
            }

        } catch (Throwable e) {
            e.printStackTrace();
            ErrorLog.record(e, "LbsNaviView", "setCarLock(boolean isLock, boolean autoRestore)");
        }

    }

    /**
     * Redraws the arrival time from the last navi info; before any info arrives, updateEta returns
     * at once.
     */
    @Override
    public final void onUpdate() {
        this.updateEta(this.lastNaviInfo);
    }

    /**
     * Runs on the UI thread through the activity. The flag is stored first because updateLayout,
     * the compass code and the padding code all read it. GPS views hide while the image shows, and
     * service cards are cleared when it appears.
     */
    @Override
    public final void showOrHideCrossImage(final boolean visible) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                LbsNaviView2.this.crossImageVisible = visible;
                LbsNaviView2.this.updateLayout();
                LbsNaviView2.this.updateCompassVisibility();
                LbsNaviView2.this.landInfoLayout.setGPSViewVisible(2 != LbsNaviView2.this.naviType && !LbsNaviView2.this.crossImageVisible);
                LbsNaviView2.this.portInfoLayout.setGPSViewVisible(2 != LbsNaviView2.this.naviType && !LbsNaviView2.this.crossImageVisible);
                if(LbsNaviView2.this.crossImageVisible) {
                    LbsNaviView2.this.updateServiceArea(null);
                }

                LbsNaviView2.this.updateMapPadding();
            }
        });
    }

    /**
     * Reacts only when the shown flag flips, so a new height with the same flag is ignored. The
     * margins are recomputed on the UI thread, and only while the notice is on screen.
     */
    @Override
    public final void speedViewShowOrHideIntervalSegment(boolean shown, float height) {
        if(this.intervalSegmentShown != shown) {
            this.intervalSegmentShown = shown;
            this.intervalSegmentHeight = (int)height;
            if(this.forbiddenLayout.isShown()) {
                this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        LbsNaviView2.this.updateForbiddenMargins();
                    }
                });
            }

        }
    }

    public final boolean isCustomViewEnabled() {
        return this.customViewEnabled;
    }

    public final AMapNaviViewOptions getViewOptions() {
        return this.viewOptions;
    }

    /**
     * Custom mode passes the mode straight to the view. The default screen maps 1 to 1 and 2 to 0
     * and ignores other values. Padding is recomputed in every case.
     */
    public final void setNaviMode(int mode) {
        if(this.customViewEnabled) {
            this.naviView.setNaviMode(mode);
        } else if(mode == 1) {
            this.naviView.setNaviMode(1);
        } else if(mode == 2) {
            this.naviView.setNaviMode(0);
        }

        this.updateMapPadding();
    }

    /**
     * Always stores the bounds for later refreshLayout calls. They are applied right away only in
     * custom mode, and only when none is negative.
     */
    public final void setTmcRouteLayout(int left, int top, int right, int bottom) {
        this.tmcLeft = left;
        this.tmcTop = top;
        this.tmcRight = right;
        this.tmcBottom = bottom;
        if(this.customViewEnabled) {
            if(left < 0 || top < 0 || right < 0 || bottom < 0) {
                return;
            }

            this.naviView.setTMCRouteLayout(left, top, right, bottom);
        }

    }

    public final void setTmcRouteColor(int color1, int color2, int color3, int color4, int color5, int color6) {
        this.naviView.setTMCRouteColor(color1, color2, color3, color4, color5, color6);
    }

    /**
     * Ignored when pathId is 0 or is already the current path. Otherwise the popup is created on
     * first use, filled with the title, a message built from the saved time, and the path id, and
     * shown at the bottom. Any route notice popup is dismissed so the two never show together.
     */
    public final void suggestRouteChange(long pathId, long currentPathId, int savedTime, String title) {
        if(pathId != 0L && pathId != currentPathId) {
            try {
                String message = "新路线大约节省" + com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.ʸ(savedTime);
                if(this.suggestPopup == null) {
                    this.suggestPopup = new com.amap.api.col._3nsl.gi(this.context);
                    this.suggestPopup.setAnimationStyle(R.color.g);
                }

                this.suggestPopup.k(title, message, pathId);
                this.showPopupWindow(this.suggestPopup);
                if(this.routeNotifyPopup != null) {
                    this.routeNotifyPopup.dismiss();
                }

                NaviLog.log("composite", "action:suggestChangePath");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Builds the screen, and the order matters. First the activity and options are settled, the
     * layout is inflated, and the map view is created and added. Then initAnimations loads the
     * sizes before findViews, listeners are bound, the map is configured, the voice state is
     * applied and the settings popup is created. Last come updateNaviUi and initViewOptions, which
     * need the found views. An exception is logged and leaves every later step undone.
     */
    public final void onCreate3(Activity activity, Bundle bundle) {
        try {
            if(activity != null) {
                this.activity = activity;
            } else {
                // Without an activity, the helper derives one from the context.
                this.activity = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.ʱ洗ꛩ鵉㦲焘痧㢴(this.context);
            }

            if(!this.customViewEnabled) {
                com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Ǜ蝯军㦕ѩ(this.activity);
            }

            if(this.viewOptions == null) {
                this.viewOptions = new AMapNaviViewOptions();
            }

            this.naviEngine = AMapNavi.getInstance(this.context);
            this.naviType = this.naviEngine.getNaviType();
            this.rootView = AppContextHolder.inflate(this.context, com.amap.api.navi.R.layout.amap_navi_lbs_navi_fragment_textture, null);
            this.container.addView(this.rootView);
            // The eyrie view type is used only when this feature flag is on and the page's engine
            // type is 0.
            boolean eyrieEnabled = FeatureFlags.isEnabled(this.context, "eyrie_view_able", true);
            boolean defaultEngine = AmapNaviPage.getInstance().getEngineType() == 0;

            if(eyrieEnabled && defaultEngine) {
                this.naviView = new com.amap.api.col._3nsl.he(this.activity.getApplicationContext());
                this.naviView.setNaviViewModel(this.customViewEnabled);
            } else {
                this.naviView = new com.amap.api.col._3nsl.ii(this.context);
            }

            this.naviContainer = (RelativeLayout)this.rootView.findViewById(com.amap.api.navi.R.id.navi_sdk_navi_container);
            // Index 0 puts the map beneath every overlay widget in the container.
            this.naviContainer.addView(this.naviView, 0);
            this.naviView.onCreate(bundle);
            this.naviView.addAMapNaviViewListener(this);
            this.naviView.setNaviViewChangeListener(this);
            this.naviHelper = new NaviSoundListener(this.context, this);
            this.eventHandler = new NaviHandler(this);
            this.initAnimations();
            this.findViews();
            this.bindClickListeners();
            // The map is taken only after the view is created. Built-in zoom controls and the
            // scale bar are turned off; this class drives its own zoom buttons and turns the scale
            // bar on in mode 3.
            this.aMap = this.naviView.getMap();
            this.aMap.getUiSettings().setZoomControlsEnabled(false);
            this.aMap.getUiSettings().setGestureScaleByMapCenter(true);
            this.aMap.getUiSettings().setScaleControlsEnabled(false);
            this.setTrafficEnabled(AmapNaviPage.getInstance().isTrafficEnable());
            // Reads the stored mute flag into the static AmapRouteActivity.isMuteMode and the
            // local at once. The engine's inner voice is stopped or started to match.
            boolean muted = AmapRouteActivity.isMuteMode = SettingsStore2.getBoolean(this.context, "SCALE_MUTA_CHANGE", false);
            if(this.naviEngine.getIsUseInnerVoice()) {
                if(muted) {
                    this.naviEngine.stopSpeak();
                } else {
                    this.naviEngine.startSpeak();
                }
            }

            this.naviPopup = new NaviPopup(this.context, true);
            this.naviPopup.setListener(this.naviCallback);

            this.updateNaviUi();
            this.initViewOptions();
            // Builds a stat event whose JSON carries view type 2 and whether the eyrie path was
            // taken, then hands it to StatReporter.
            StatEvent event = new StatEvent(this.context, "navi", "10.0.700", "O011");
            JSONObject json = new JSONObject();
            json.put("amap_navi_viewType", "2");
            json.put("amap_navi_eyrie", eyrieEnabled ? "1" : "0");
            event.setJson(json.toString());
            StatReporter.report(event, this.context);
            // Registers for time changes; onDestroy2 unregisters.
            this.timeReceiver = TimeChangeBroadcastReceiver.getInstance();
            this.timeReceiver.addOnTimeChangeCallBack(this.context, this);
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorLog.record(e, "LbsNaviView", "onCreate(Bundle bundle)");
        }

    }

    public final void onSaveState(Bundle bundle) {
        try {
            this.naviView.onSaveInstanceState(bundle);
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorLog.record(e, "LbsNaviView", "onSaveInstanceState(android.os.Bundle paramBundle)");
        }

    }

    /**
     * Main-looper handler for the delayed UI work. It holds the view through a WeakReference, so
     * queued messages do not keep a dropped view alive, and it skips any message once the view is
     * gone. Message 1 ticks the popup countdown, 2 stops it, and 3 hides the exit panel.
     */
    private static final class NaviHandler extends Handler {
        private WeakReference<LbsNaviView2> owner;

        NaviHandler(LbsNaviView2 naviView) {
            // The main looper makes every message run on the UI thread, whichever thread sends it.
            super(Looper.getMainLooper());
            owner = new WeakReference<>(naviView);
        }

        @Override
        public final void handleMessage(Message message) {
            try {
                LbsNaviView2 naviView = owner.get();
                if(naviView == null) {
                    return;
                }

                switch (message.what) {
                    // Each tick advances NaviPopup's countdown; at zero, all queued messages are
                    // removed and the popup is dismissed. While keepRefreshing is set, the next
                    // tick is queued 1000 ms later.
                    case 1:
                        NaviPopup.tick();
                        if(NaviPopup.getRemainSeconds() == 0) {
                            this.removeCallbacksAndMessages(null);
                            naviView.naviPopup.dismiss();
                        }

                        if(naviView.keepRefreshing) {
                            this.sendEmptyMessageDelayed(1, 1000L);
                        }
                        break;
                    // Sent from the popup's dismiss listener. It clears keepRefreshing so the next
                    // tick does not queue another.
                    case 2:
                        NaviPopup.dismissAll();
                        naviView.keepRefreshing = false;
                        break;
                    // hideExitPanel removes this message first, so a panel closed by hand is not
                    // hidden again later.
                    case 3:
                        naviView.hideExitPanel();
                        break;
                    default:
                        break;
                }

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Puts a host view into the time-and-km layout, filling it, and sets hasCustomView. A null
     * view only clears the flag and leaves earlier views in place.
     */
    public final void addCustomBottomView(View view) {
        try {
            if(view != null && this.timeAndKmLayout != null) {
                this.hasCustomView = true;
                this.timeAndKmLayout.addView(view, new FrameLayout.LayoutParams(-1, -1));
            } else {
                this.hasCustomView = false;
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void setOnCameraChangeListener(AMap.OnCameraChangeListener listener) {
        this.naviView.setOnCameraChangeListener(listener);
    }

    public final void setOnMapLoadedListener(AMap.OnMapLoadedListener listener) {
        this.naviView.setOnMapLoadedListener(listener);
    }

    public final void setOnMapTouchListener(AMap.OnMapTouchListener listener) {
        this.naviView.setOnMapTouchListener(listener);
    }

    public final void setOnMarkerClickListener(AMap.OnMarkerClickListener listener) {
        this.naviView.setOnMarkerClickListener(listener);
    }

    public final void setOnPolylineClickListener(AMap.OnPolylineClickListener listener) {
        this.naviView.setOnPolylineClickListener(listener);
    }

    /**
     * Creates a map marker from the options' position, icon, z-index and title, and remembers it
     * under the same options object. A missing position throws and is caught, so nothing is
     * stored.
     */
    public final void addMarker(AMapNaviMarkerOptions options) {
        if(options == null) {
            return;
        }

        try {
            Marker marker = this.aMap.addMarker(new MarkerOptions().position(new LatLng(options.getPosition().getLatitude(), options.getPosition().getLongitude())).icon(options.getBitmapDescriptor()).zIndex(options.getzIndex()).title(options.getTitle()));
            this.markerMap.put(options, marker);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the listener with the map view and keeps it as the one this class calls directly;
     * a later call replaces the field.
     */
    public final void addNaviViewListener(AMapNaviViewListener listener) {
        if(listener == null) {
            return;
        }

        this.naviView.addAMapNaviViewListener(listener);
        this.naviViewListener = listener;
    }

    /**
     * Switches on custom mode. It must be called before onCreate3, which then keeps these options
     * instead of creating defaults.
     */
    public final void setCustomViewOptions(AMapNaviViewOptions options) {
        this.viewOptions = options;
        this.customViewEnabled = true;
    }

    /**
     * Updates the parallel-road and elevated-road buttons. In naviType 2 both are hidden.
     * Otherwise the two flags are summed: a total of 0 hides both. Any other total clears the
     * service cards and shows each button whose flag is non-zero, selected for flag 1 and
     * unselected for flag 2. The logo margins then follow the new sum.
     */
    public final void updateRoadSwitchStatus(AMapNaviParallelRoadStatus status) {
        if(status == null) {
            return;
        }

        try {
            if(this.naviType == 2) {
                this.roadSwitches.setVisibility(8);
                // The elevated button becomes INVISIBLE (4) rather than GONE, so it keeps its
                // measured width, which the logo and time-and-km layouts read.
                this.elevateSwitches.setVisibility(4);
                return;
            }

            this.roadSwitchStatus = status.getmParallelRoadStatusFlag() + status.getmElevatedRoadStatusFlag();
            if(this.roadSwitchStatus == 0) {
                this.roadSwitches.setVisibility(8);
                this.elevateSwitches.setVisibility(4);
            } else {
                this.updateServiceArea(null);
                if(status.getmParallelRoadStatusFlag() != 0) {
                    this.roadSwitches.setVisibility(0);
                    if(status.getmParallelRoadStatusFlag() == 1) {
                        this.roadSwitches.setSelected(true);
                    }

                    if(status.getmParallelRoadStatusFlag() == 2) {
                        this.roadSwitches.setSelected(false);
                    }
                } else {
                    this.roadSwitches.setVisibility(8);
                }

                if(status.getmElevatedRoadStatusFlag() != 0) {
                    this.elevateSwitches.setVisibility(0);
                    if(status.getmElevatedRoadStatusFlag() == 1) {
                        this.elevateSwitches.setSelected(true);
                    }

                    if(status.getmElevatedRoadStatusFlag() == 2) {
                        this.elevateSwitches.setSelected(false);
                    }
                } else {
                    this.elevateSwitches.setVisibility(4);
                }
            }

            this.updateLogoMargins();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Location type 1 shows --. Otherwise the speed is cut to an int, so 59.9 becomes 59.
     */
    public final void updateSpeed(AMapNaviLocation location) {
        try {
            String speed;
            if(1 == location.getLocationType()) {
                speed = "--";
            } else {
                speed = String.valueOf((int)location.getSpeed());
            }

            this.naviView.setSpeed(speed);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Created on first use, then filled with the data and shown at the bottom. Any route-change
     * suggestion is dismissed so only one of the two shows.
     */
    public final void showRouteNotify(AMapNaviRouteNotifyData data) {
        if(this.routeNotifyPopup == null) {
            this.routeNotifyPopup = new com.amap.api.col._3nsl.gd(this.context);
            this.routeNotifyPopup.setAnimationStyle(R.color.g);
        }

        this.routeNotifyPopup.v(data);
        this.showPopupWindow(this.routeNotifyPopup);
        if(this.suggestPopup != null) {
            this.suggestPopup.dismiss();
        }

    }

    /**
     * Stores the info for onUpdate, then fills the remaining figures, both panels and the road
     * name. The name is set before updateRoadNameVisibility because that check reads the text. In
     * custom mode a host turn view gets the bitmap when one is present, otherwise the icon type.
     */
    public final void updateNaviInfo(InnerNaviInfo info) {
        if(info == null) {
            return;
        }

        try {
            this.lastNaviInfo = info;
            this.updateRemainInfo(info);
            this.landInfoLayout.updateNaviInfo(info);
            this.portInfoLayout.updateNaviInfo(info);
            this.roadName.setText(info.getCurrentRoadName());
            this.updateRoadNameVisibility();
            this.updateEta(info);
            if(this.customViewEnabled && this.nextTurnTipView != null) {
                if(info.getIconBitmap() != null) {
                    this.nextTurnTipView.setIconBitmap(info.getIconBitmap());
                } else {
                    this.nextTurnTipView.setIconType(info.getIconType());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A valid notice is stored and its limit text shown if non-empty; the distance label appears
     * only for a distance above 0. Invalid or missing info clears the notice, and the notice's
     * visibility is recomputed either way.
     */
    public final void updateNotAvoidInfo(NaviInfo info) {
        try {
            if(info != null && info.getNotAvoidInfo() != null && info.getNotAvoidInfo().isValid()) {
                this.notAvoidInfo = info.getNotAvoidInfo();
                String limitText = AMapNotAvoidInfo.getLimitText(this.notAvoidInfo.type);
                if(!TextUtils.isEmpty(limitText)) {
                    this.forbiddenText.setText(limitText);
                }

                if(this.notAvoidInfo.distToCar > 0) {
                    this.forbiddenLabel.setVisibility(0);
                    this.forbiddenLabel.setText(com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.ĥ(this.notAvoidInfo.distToCar));
                } else {
                    this.forbiddenLabel.setVisibility(8);
                }
            } else {
                this.notAvoidInfo = null;
            }

            this.updateLandInfoVisibility2();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The host setters below ignore null and pass the view to the map view with false, the flag
     * findViews passes as true for built-in widgets.
     */
    public final void setDirectionView(DirectionView view) {
        if(view == null) {
            return;
        }

        this.directionViewOverlay = view;
        this.naviView.setDirectionView(view, false);
    }

    public final void setDriveWayView(DriveWayView view) {
        if(view == null) {
            return;
        }

        this.driveWayOverlay = view;
        this.naviView.setDriveWayView(view, false);
    }

    public final void setNextTurnTipView(NextTurnTipView view) {
        if(view == null) {
            return;
        }

        this.nextTurnTipView = view;
    }

    public final void setOverviewButtonView(OverviewButtonView view) {
        if(view == null) {
            return;
        }

        this.overviewButton = view;
        this.naviView.setOverviewButtonView(view, false);
    }

    public final void setTrafficButtonView(TrafficButtonView view) {
        if(view == null) {
            return;
        }

        this.trafficButtonView = view;
        this.naviView.setTrafficButtonView(view, false);
    }

    public final void setTrafficProgressBar(TrafficProgressBar bar) {
        if(bar == null) {
            return;
        }

        this.naviView.setTrafficProgressBar(bar, false);
    }

    public final void setZoomButtonView(ZoomButtonView view) {
        if(view == null) {
            return;
        }

        this.naviView.setZoomButtonView(view, false);
    }

    /**
     * The traffic button's selected state mirrors the map's traffic layer.
     */
    public final void setTrafficEnabled(boolean enabled) {
        this.aMap.setTrafficEnabled(enabled);
        ImageView button = this.trafficLayerButton;
        if(button != null) {
            button.setSelected(enabled);
        }
    }

    public final void setRouteMarkerVisible(boolean start, boolean end, boolean via, boolean footer, boolean other) {
        this.naviView.setRouteMarkerVisible(start, end, via, footer, other);
    }

    /**
     * Fills the two service-area cards. It hides both when given null or an empty array, or when
     * any condition fails: no road switch active, portrait, service-area details enabled in the
     * engine, show mode 1, and no cross image. The first entry goes to serviceMoreLayout with its
     * name and distance, and the second, if present, to serviceLayout with its distance. Type 1
     * uses the blue backgrounds and the fee icon; other types use the rest icon.
     */
    public final void updateServiceArea(AMapServiceAreaInfo[] infos) {
        try {
            if(infos != null && infos.length != 0 && this.roadSwitchStatus == 0 && !this.landscape && AMapNavi.getInstance(this.context).getServiceAreaDetailsEnable() && this.naviView.getMapShowMode() == 1 && !this.crossImageVisible) {
                if(infos.length > 0) {
                    // The second card starts hidden, so with a single entry only the first card
                    // shows.
                    this.serviceLayout.setVisibility(8);
                    this.serviceMoreLayout.setVisibility(0);
                    AMapServiceAreaInfo first = infos[0];
                    if(first == null || TextUtils.isEmpty(first.getName()) || first.getRemainDist() <= 0) {
                        this.serviceMoreLayout.setVisibility(8);
                    }

                    String name = first.getName();
                    // Longer names lose the words 收费站 and 服务区, so a name like X服务区 becomes X; a
                    // name that is exactly one of those words is kept.
                    if(!name.equals("收费站") && !name.equals("服务区")) {
                        name = name.replace("收费站", "").replace("服务区", "");
                    }

                    Drawable background;
                    Drawable innerBackground;
                    Drawable icon;
                    if(first.getType() == 1) {
                        background = this.blueCorner;
                        innerBackground = this.blueCornerSmall;
                        icon = this.serviceFeeIcon;
                    } else {
                        background = this.corner;
                        innerBackground = this.cornerSmall;
                        icon = this.restIcon;
                    }

                    this.restFrontInfoMore.setBackground(background);
                    this.restFrontInfoInnerMore.setBackground(innerBackground);
                    // With facility bits, the icon row replaces the type icon and the name sits
                    // bottom-right (gravity 85 is BOTTOM|RIGHT). Without them, the type icon goes
                    // left of the name at top-right (53 is TOP|RIGHT). Gravity 21 is
                    // CENTER_VERTICAL|RIGHT. The second card's bottom margin depends on which
                    // variant the first card uses.
                    if(first.getDetail() > 0) {
                        this.serviceMoreIconLayout.setVisibility(0);
                        int detail = first.getDetail();
                        // Each bit of the detail flags one facility; at most three icons are shown.
                        int shown = 0;
                        for(int i = 0; i < 6; i++) {
                            // Example: detail 45 (binary 101101) sets bits 0, 2, 3 and 5. Icons 0,
                            // 2 and 3 show, and icon 5 is hidden because it is the fourth.
                            boolean hasFacility = (detail >> i & 1) == 1;
                            if(hasFacility) {
                                shown++;
                            }

                            this.serviceIconsMore[i].setVisibility(shown > 3 ? 8 : (hasFacility ? 0 : 8));
                        }

                        this.serviceNameMore.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        this.serviceNameMore.setGravity(85);
                        LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams)this.serviceNameMore.getLayoutParams();
                        nameParams.setMargins(nameParams.leftMargin, com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 5), nameParams.rightMargin, nameParams.bottomMargin);
                        this.serviceNameMore.setLayoutParams(nameParams);
                        this.serviceDistance.setGravity(21);
                        LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams)this.serviceContainer.getLayoutParams();
                        // A raw top margin of 4 pixels, not passed through Å먋쾽틬ꧢ like the margins
                        // around it.
                        containerParams.setMargins(0, 4, 0, 0);
                        this.serviceContainer.setLayoutParams(containerParams);
                        FrameLayout.LayoutParams serviceParams = (FrameLayout.LayoutParams)this.serviceLayout.getLayoutParams();
                        serviceParams.setMargins(serviceParams.leftMargin, serviceParams.topMargin, serviceParams.rightMargin, com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 78));
                        this.serviceLayout.setLayoutParams(serviceParams);
                    } else {
                        this.serviceMoreIconLayout.setVisibility(8);
                        this.serviceNameMore.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                        this.serviceNameMore.setGravity(53);
                        LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams)this.serviceNameMore.getLayoutParams();
                        nameParams.setMargins(nameParams.leftMargin, 0, nameParams.rightMargin, nameParams.bottomMargin);
                        this.serviceNameMore.setLayoutParams(nameParams);
                        this.serviceDistance.setGravity(21);
                        LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams)this.serviceContainer.getLayoutParams();
                        containerParams.setMargins(0, 0, 0, 0);
                        this.serviceContainer.setLayoutParams(containerParams);
                        FrameLayout.LayoutParams serviceParams = (FrameLayout.LayoutParams)this.serviceLayout.getLayoutParams();
                        serviceParams.setMargins(serviceParams.leftMargin, serviceParams.topMargin, serviceParams.rightMargin, com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Å먋쾽틬ꧢ(this.context, 53));
                        this.serviceLayout.setLayoutParams(serviceParams);
                    }

                    this.serviceNameMore.setText(name);
                    SpannableStringBuilder distanceText = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Ê(first.getRemainDist(), 20, 12);
                    this.serviceDistance.setText(distanceText);
                }

                if(infos.length >= 2) {
                    this.serviceLayout.setVisibility(0);
                    AMapServiceAreaInfo second = infos[1];
                    if(second == null || TextUtils.isEmpty(second.getName()) || second.getRemainDist() <= 0) {
                        this.serviceLayout.setVisibility(8);
                    }

                    Drawable background;
                    Drawable innerBackground;
                    Drawable icon;
                    if(second.getType() == 1) {
                        background = this.blueCorner;
                        innerBackground = this.blueCornerSmall;
                        icon = this.serviceFeeIcon;
                    } else {
                        background = this.cornerLight;
                        innerBackground = this.cornerSmallLight;
                        icon = this.restIcon;
                    }

                    this.serviceAreaLayout.setBackground(background);
                    this.restFrontInfoInner.setBackground(innerBackground);
                    int detail = second.getDetail();
                    if(detail > 0) {
                        int shown = 0;
                        for(int i = 0; i < 6; i++) {
                            boolean hasFacility = (detail >> i & 1) == 1;
                            if(hasFacility) {
                                shown++;
                            }

                            this.serviceIcons[i].setVisibility(shown > 3 ? 8 : (hasFacility ? 0 : 8));
                        }

                        this.serviceIconLayout.setVisibility(0);
                        this.serviceName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        this.serviceName.setGravity(5);
                    } else {
                        this.serviceIconLayout.setVisibility(8);
                        this.serviceName.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                        this.serviceName.setGravity(53);
                    }

                    // This card has no separate distance view, so serviceName shows the distance
                    // text.
                    SpannableStringBuilder distanceText = com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.Ê(second.getRemainDist(), 20, 12);
                    this.serviceName.setText(distanceText);
                }

                return;
            }

            this.serviceMoreLayout.setVisibility(8);
            this.serviceLayout.setVisibility(8);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Forwards only in custom mode; returns false otherwise.
     */
    public final boolean setCommonOverlayData(String data) {
        return this.customViewEnabled?this.naviView.setCommonOverlayData(data):false;
    }

    public final void resetMapShowMode() {
        if(!this.customViewEnabled) {
            this.naviView.updateMapShowMode(1);
        }

    }

    /**
     * Records the new navi type and, on the default screen, resets show mode to 1. It then
     * refreshes the buttons that depend on naviType and shows the audio status toast.
     */
    public final void onNaviStart(int type) {
        try {
            this.naviType = type;
            this.naviView.onNaviStart();

            if(!this.customViewEnabled) {
                this.naviView.updateMapShowMode(1);
            }

            this.updateNaviUi();
            this.showAudioStatusToast();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Added at wrap-content size; updateMiddleVisibility and setViewOptions decide whether it
     * shows.
     */
    public final void addMiddleView(View view) {
        if(view != null && this.middleLayout != null) {
            this.middleLayout.addView(view, new FrameLayout.LayoutParams(-2, -2));
        }

    }

    /**
     * Looks up the marker by the same options key used in addMarker and updates only the fields
     * provided. A null position or icon, or a z-index of 0, leaves the old value, so a z-index of
     * 0 cannot be set this way.
     */
    public final void updateMarker(AMapNaviMarkerOptions options) {
        if(options == null) {
            return;
        }

        Marker marker = this.markerMap.get(options);
        if(marker == null) {
            return;
        }

        if(options.getPosition() != null) {
            marker.setPosition(new LatLng(options.getPosition().getLatitude(), options.getPosition().getLongitude()));
        }

        if(options.getzIndex() != 0.0F) {
            marker.setZIndex(options.getzIndex());
        }

        if(options.getBitmapDescriptor() != null) {
            marker.setIcon(options.getBitmapDescriptor());
        }
    }

    /**
     * Replaces the options, pushes them to the map view and refreshes the option-driven controls.
     * In custom mode it also recomputes the centre and padding, applies the screen-bright and
     * cross-message settings, and sets the settings buttons and the middle and info layouts from
     * the options.
     */
    public final void setViewOptions(AMapNaviViewOptions options) {
        if(options == null) {
            return;
        }

        this.viewOptions = options;
        this.naviView.setViewOptions(options);
        this.updateTrafficLayerButton();
        this.updateNextRoadInfo();
        this.updatePreviewButton();
        this.updateRoadSwitchVisibility();
        this.updateCompassVisibility();

        try {
            if(this.customViewEnabled) {
                this.updateMapCenter();
                this.updateMapPadding();
                AMapNavi.getInstance(this.context).getNaviSetting().setScreenAlwaysBright(this.viewOptions.isScreenAlwaysBright());
                AMapNavi.getInstance(this.context).getNaviSetting().SetFilterShowCrossMessageStatus(this.viewOptions.isEyrieCrossDisplay());
                boolean settingMenuEnabled = this.viewOptions.isSettingMenuEnabled();
                this.settingsPortrait.setVisibility(settingMenuEnabled ? 0 : 8);
                // With the menu disabled, the land button hides for navi type 1 but stays visible
                // for type 2, where onPauseOrSettingClick makes it pause and resume.
                this.settingsLand.setVisibility(!settingMenuEnabled && AMapNavi.getInstance(this.context).getNaviType() != 2 ? 8 : 0);
                if(!this.viewOptions.isLayoutVisible()) {
                    this.zoomLayout.setVisibility(8);
                }

                this.middleLayout.setVisibility(this.viewOptions.isLayoutVisible() ? 0 : 8);
                this.updateLandInfoVisibility();
                this.updateInfoVisibility();
                this.updateLogoMargins();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setCarOverlayVisible(boolean visible) {
        this.naviView.setCarOverlayVisible(visible);
    }

    /**
     * Rereads the orientation after a configuration change and passes it to the view and the
     * popup, then refreshes screen size and padding. Landscape clears the service cards.
     */
    public final void onConfigurationChanged2() {
        try {
            this.landscape = this.naviView.isOrientationLandscape();
            this.naviView.setIsLandscapeScreen(this.landscape);
            if(this.naviPopup != null) {
                this.naviPopup.setLandscape(this.landscape);
            }

            this.updateScreenSize();
            this.updateMapPadding();
            if(this.landscape) {
                this.updateServiceArea(null);
            }

            // Landscape with a height greater than the width is only logged.
            if(this.landscape && this.screenHeight > this.screenWidth) {
                NaviLog.log("layoutErr", "onConfigurationChanged err");
            }
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorLog.record(e, "LbsNaviView", "onConfigurationChanged(Configuration newConfig)");
        }

    }

    /**
     * Both panels get the same converted signal.
     */
    public final void updateGpsStatus(int gpsStatus) {
        GpsSignal gpsSignal = GpsSignal.fromValue(gpsStatus);
        landInfoLayout.updateGpsStatus(gpsSignal);
        portInfoLayout.updateGpsStatus(gpsSignal);
    }

    /**
     * Needs the view's layout params. The bottom container takes the view's height at full width,
     * replacing its own parameters.
     */
    public final void addBottomView(View view) {
        try {
            if(view != null && view.getLayoutParams() != null) {
                if(this.customBottomLayout != null) {
                    this.customBottomLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, view.getLayoutParams().height));
                    this.customBottomLayout.addView(view, new FrameLayout.LayoutParams(-1, view.getLayoutParams().height));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Removes and destroys the map marker but leaves its entry in markerMap; onDestroy2 clears the
     * map after removing every marker.
     */
    public final void removeMarker(AMapNaviMarkerOptions options) {
        if(options == null) {
            return;
        }

        Marker marker = this.markerMap.get(options);
        if(marker == null) {
            return;
        }

        marker.remove();
        marker.destroy();
    }

    public final void setTrafficLightsVisible(boolean visible) {
        this.naviView.setTrafficLightsVisible(visible);
    }

    public final void onResume2() {
        try {
            this.naviView.onResume();
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorLog.record(e, "LbsNaviView", "onResume()");
        }

    }

    public final void setLockZoom(int zoom) {
        this.naviView.setLockZoom(zoom);
    }

    public final void setShowDriveCongestion(boolean show) {
        this.naviView.setShowDriveCongestion(show);
    }

    public final void onPause2() {
        try {
            this.naviView.onPause();
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorLog.record(e, "LbsNaviView", "onPause()");
        }

    }

    public final void setLockTilt(int tilt) {
        this.naviView.setLockTilt(tilt);
    }

    public final void setShowTrafficLightView(boolean show) {
        this.naviView.setShowTrafficLightView(show);
    }

    /**
     * Releases everything in order: the time receiver, host bottom views, both route popups, the
     * sound helper, the status bar, all container views, the markers, the inner voice on the
     * default screen, a stop-speaking notice to the page callback, and finally the map view
     * itself. Errors are logged under the onDestroy tag.
     */
    public final void onDestroy2() {
        try {
            if(!this.customViewEnabled) {
                com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.ʅ쫾둑蛈匧庀觱䜳(this.activity);
            }

            if(this.timeReceiver != null) {
                this.timeReceiver.removeOnTimeChangeCallBack(this.context, this);
            }

            if(this.hasCustomView) {
                this.timeAndKmLayout.removeAllViews();
            }

            if(this.routeNotifyPopup != null) {
                this.routeNotifyPopup.k();
                this.routeNotifyPopup = null;
            }

            if(this.suggestPopup != null) {
                this.suggestPopup.dismiss();
                this.suggestPopup = null;
            }

            if(this.naviHelper != null) {
                this.naviHelper.release();
            }

            if(this.statusBar != null) {
                this.statusBar.onDestroy();
            }

            if(this.container != null) {
                this.container.removeAllViews();
            }

            if(this.markerMap != null) {
                // removeMarker leaves the map itself unchanged, so the loop can iterate its keys
                // before the clear.
                for(AMapNaviMarkerOptions options : this.markerMap.keySet()) {
                    this.removeMarker(options);
                }

                this.markerMap.clear();
            }

            // Custom mode leaves speech to the host.
            if(!this.customViewEnabled && this.naviEngine.getIsUseInnerVoice()) {
                this.naviEngine.stopSpeak();
            }

            try {
                INaviInfoCallback callback = AmapNaviPage.getInstance().getCallback();
                if(callback != null) {
                    callback.onStopSpeaking();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.naviView.onDestroy();
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorLog.record(e, "LbsNaviView", "onDestroy()");
        }

    }

    public final void updateMapShowMode(int mapShowMode) {
        this.naviView.updateMapShowMode(mapShowMode);
    }

    /**
     * Custom mode only. This is the same activity helper call that the default screen makes in
     * onNaviViewLoaded and onDestroy2.
     */
    public final void onStart() {
        if(this.customViewEnabled) {
            com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.ʅ쫾둑蛈匧庀觱䜳(this.activity);
        }

    }

    public final void onStop() {
        if(this.customViewEnabled) {
            com.amap.api.col._3nsl.u2b1u6d17ua6e9u9d49u39b2u7118u75e7u38b4.ʅ쫾둑蛈匧庀觱䜳(this.activity);
        }

    }

    public final void exitNavi() {
        this.closeNavi();
    }

    public final boolean isTrafficEnabled() {
        return this.aMap.isTrafficEnabled();
    }

    /**
     * Hides the live-guidance controls and captions and tells the map view. It then rechecks the
     * forbidden notice, which hides once arrival is reported.
     */
    public final void onArriveEnd() {
        this.keepOnCaption.setVisibility(8);
        this.trafficLayerButton.setVisibility(8);
        this.broadcastButton.setVisibility(8);
        this.roadName.setVisibility(8);
        this.remainingInfoPortrait.setVisibility(8);
        this.expectInfoPortrait.setVisibility(8);
        this.naviView.onArrivedEnd();
        this.updateLandInfoVisibility2();
    }

    public final boolean isLandscape() {
        return this.landscape;
    }

    /**
     * Acts only when the map view's size has changed, and runs refreshLayout first with the new
     * size. The intersection view is laid out against the screen size on the default screen and
     * against the view size in custom mode.
     */
    public final void onViewSizeChanged() {
        try {
            if(this.viewHeight != this.naviView.getHeight() || this.viewWidth != this.naviView.getWidth()) {
                this.viewHeight = this.naviView.getHeight();
                this.viewWidth = this.naviView.getWidth();
                this.refreshLayout();
                this.updateMapCenter();
                this.updateMapPadding();
                if(!this.customViewEnabled) {
                    this.landscape = this.naviView.isOrientationLandscape();
                    this.updateScreenSize();
                    this.naviView.layoutIntersectionView(this.landscape, this.screenWidth, this.screenHeight);
                } else {
                    this.naviView.layoutIntersectionView(this.landscape, this.viewWidth, this.viewHeight);
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
            ErrorLog.record(e, "LbsNaviView", "onLayout(boolean changed, int left, int top, int right, int bottom)");
        }

    }

    public final void closeAllMenus() {
        // An open exit panel is hidden directly; the exit buttons are not clicked, so navigation
        // is never left and the panel is never opened from here.
        if(this.exitLayout != null && this.exitLayout.getVisibility() == 0) {
            this.hideExitPanel();
        }

        // Route popups are dismissed only if they are showing.
        com.amap.api.col._3nsl.gd notifyPopup = this.routeNotifyPopup;
        if(notifyPopup != null && notifyPopup.isShowing()) {
            this.routeNotifyPopup.dismiss();
        }

        com.amap.api.col._3nsl.gi changePopup = this.suggestPopup;
        if(changePopup != null && changePopup.isShowing()) {
            this.suggestPopup.dismiss();
        }
    }

    public final double getMapCenterX() {
        return this.mapCenterX;
    }

    public final double getMapCenterY() {
        return this.mapCenterY;
    }

    public final int getLockZoom() {
        return this.naviView.getLockZoom();
    }

    public final int getLockTilt() {
        return this.naviView.getLockTilt();
    }

    public final int getNaviMode() {
        return this.naviView.getNaviMode();
    }

    public final boolean isAutoChangeZoom() {
        return this.viewOptions.isAutoChangeZoom();
    }

    public final AMap getAMap() {
        return this.aMap;
    }

    /**
     * lockCar sets show mode 2 and unlockCar sets 1, the same pair togglePreview switches between.
     */
    public final void lockCar() {
        this.naviView.updateMapShowMode(2);
    }

    public final void unlockCar() {
        this.naviView.updateMapShowMode(1);
    }

    public final boolean isCrossImageVisible() {
        return this.crossImageVisible;
    }

    public final void zoomInMap() {
        this.naviView.zoomIn();
    }

    public final void zoomOutMap() {
        this.naviView.zoomOut();
    }

    @Override
    public final void onLockMap(boolean locked) {
    }

    /**
     * This object's own view-listener callbacks do nothing; this one reports the back click as not
     * handled.
     */
    @Override
    public final boolean onNaviBackClick() {
        return false;
    }

    @Override
    public final void onNaviCancel() {
    }

    @Override
    public final void onNaviSetting() {
    }

    @Override
    public final void onNaviTurnClick() {
    }

    @Override
    public final void onNextRoadClick() {
    }

    @Override
    public final void onScanViewButtonClick() {
    }
}
