/*
 * Bridges navigation SDK callbacks to an LbsNaviView2 and plays short alert sounds. The
 * constructor registers the object as both navigation and parallel-road listener on the AMapNavi
 * instance obtained for the application context, and release undoes that and frees the sound
 * pools. Many callbacks are empty; the rest forward their data to the matching listener method.
 * onPlayRing maps a ring type to an asset file. playSound then loads that file into a lazily
 * created SoundPool, and SoundLoader plays the sound once loading completes.
 */
package com.quarevel;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AmapRouteActivity;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.model.NaviCongestionInfo;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviPath;

import java.io.IOException;

public final class NaviSoundListener implements MyNaviListener, ParallelRoadListener {
    private Context context;
    private AMapNavi naviInstance;
    private LbsNaviView2 listener;
    private SoundPool effectSoundPool;
    private SoundPool alertSoundPool;
    private SoundLoader soundLoader;

    public NaviSoundListener(Context context, LbsNaviView2 listener) {
        // The application context is kept rather than the caller's context. It is used both for
        // AMapNavi.getInstance and for opening assets.
        this.context = context.getApplicationContext();
        this.listener = listener;
        // Any exception during lookup or registration is printed and swallowed, so construction
        // always completes.
        try {
            this.naviInstance = AMapNavi.getInstance(this.context);
            this.naviInstance.addAMapNaviListener(this);
            this.naviInstance.addParallelRoadListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void notifyParallelRoad(int arg1) {
    }

    @Override
    public final void notifyParallelRoad(AMapNaviParallelRoadStatus status) {
        listener.updateRoadSwitchStatus(status);
    }

    @Override
    public final void onArriveDestination() {
        listener.onNaviFinish();
    }

    @Override
    public final void onArrivedWayPoint(int arg1) {
    }

    @Override
    public final void onCalculateRouteFailure(int errorInfo) {
    }

    @Override
    public final void onCalculateRouteFailure(AMapCalcRouteResult result) {
        listener.onStop();
    }

    @Override
    public final void onCalculateRouteSuccess(int[] ids) {
    }

    @Override
    public final void onCalculateRouteSuccess(AMapCalcRouteResult result) {
        // The map display mode is reset before onStart is called.
        listener.resetMapShowMode();
        listener.onStart();
    }

    @Override
    public final void onEndEmulatorNavi() {
        // Emulated navigation ending and arrival at the destination both end in onNaviFinish.
        listener.onNaviFinish();
    }

    @Override
    public final void onGetNavigationText(int arg1, String arg2) {
    }

    @Override
    public final void onGetNavigationText(String arg1) {
    }

    @Override
    public final void onGpsOpenStatus(boolean arg1) {
    }

    @Override
    public final void onGpsSignalWeak(boolean arg1) {
    }

    @Override
    public final void onInitNaviFailure() {
    }

    @Override
    public final void onInitNaviSuccess() {
    }

    @Override
    public final void onInnerNaviInfoUpdate(InnerNaviInfo naviInfo) {
        listener.updateNaviInfo(naviInfo);
    }

    @Override
    public final void onInnerNaviInfoUpdate(InnerNaviInfo[] arg1) {
    }

    @Override
    public final void onLocationChange(AMapNaviLocation location) {
        listener.updateSpeed(location);
    }

    @Override
    public final void onNaviInfoUpdate(NaviInfo arg1) {
        listener.updateNotAvoidInfo(arg1);
    }

    @Override
    public final void onNaviRouteNotify(AMapNaviRouteNotifyData notifyData) {
        listener.showRouteNotify(notifyData);
    }

    @Override
    public final void onPlayRing(int ringType) {
        // No sound plays while the global mute flag is set or the listener reports a custom view.
        if (AmapRouteActivity.isMuteMode) {
            return;
        }
        if (this.listener.isCustomViewEnabled()) {
            return;
        }
        // Types 102 and 103 share one file. Any type not listed, for example 2, plays nothing.
        switch (ringType) {
            default:
                return;
            case 1:
                playSound(this.context, "ring/autoreroute.ogg");
                return;
            case 100:
                playSound(this.context, "ring/navi_warning.ogg");
                return;
            case 101:
                playSound(this.context, "ring/camera.ogg");
                return;
            case 102:
            case 103:
                playSound(this.context, "ring/edog_dingdong.mp3");
                return;
        }
    }

    @Override
    public final void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public final void onReCalculateRouteForYaw() {
    }

    @Override
    public final void onSelectRouteId(int index) {
        // The index is stored offset by 12, so index 0 is stored as 12.
        this.listener.selectedRouteId = index + 12;
    }

    @Override
    public final void onServiceAreaUpdate(AMapServiceAreaInfo[] areaInfo) {
        this.listener.updateServiceArea(areaInfo);
    }

    @Override
    public final void onStartNavi(int arg1) {
        this.listener.onNaviStart(arg1);
    }

    @Override
    public final void onStopNavi() {
    }

    @Override
    public final void onSuggestChangePath(long sourceRouteId, long targetRouteId, int reason, String message) {
        this.listener.suggestRouteChange(sourceRouteId, targetRouteId, reason, message);
    }

    @Override
    public final void onTrafficStatusUpdate() {
    }

    @Override
    public final void onUpdateGpsSignalStrength(int strength) {
        this.listener.updateGpsStatus(strength);
    }

    @Override
    public final void onUpdateNaviPath() {
    }

    @Override
    public final void onUpdateTmcStatus(NaviCongestionInfo arg1) {
    }

    @Override
    public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo arg1) {
    }

    @Override
    public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] arg1) {
    }

    @Override
    public final void showCross(AMapNaviCross arg1) {
    }

    @Override
    public final void hideCross() {
    }

    @Override
    public final void showLaneInfo(AMapLaneInfo arg1) {
    }

    @Override
    public final void showLaneInfo(AMapLaneInfo[] arg1, byte[] arg2, byte[] arg3) {
    }

    @Override
    public final void hideLaneInfo() {
    }

    @Override
    public final void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo arg1) {
    }

    @Override
    public final void updateAimlessModeStatistics(AimLessModeStat arg1) {
    }

    @Override
    public final void updateBackupPath(NaviPath[] arg1) {
    }

    @Override
    public final void updateCameraInfo(AMapNaviCameraInfo[] arg1) {
    }

    @Override
    public final void updateIntervalCameraInfo(AMapNaviCameraInfo arg1, AMapNaviCameraInfo arg2, int arg3) {
    }

    @Override
    public final void showModeCross(AMapModelCross arg1) {
    }

    @Override
    public final void hideModeCross() {
    }

    /**
     * The pool is created lazily, with up to 5 simultaneous streams on STREAM_MUSIC. Each call
     * loads the file again and gets a new sound id. Loading is asynchronous, so playback happens
     * in onLoadComplete, not here. Exceptions are printed and swallowed.
     */
    private void playSound(Context context, String path) {
        try {
            if (this.effectSoundPool == null) {
                this.effectSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 5);
            }
            if (this.soundLoader == null) {
                this.soundLoader = new SoundLoader();
            }
            // The listener is set again on every call before loading, so the load that is about to
            // start reports to the current SoundLoader.
            this.effectSoundPool.setOnLoadCompleteListener(this.soundLoader);
            this.soundLoader.loadSound(context, path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nulling the pools and the loader makes a later playSound build fresh ones. The listeners are
     * removed from the same navi object they were added to.
     */
    public final void release() {
        if (this.effectSoundPool != null) {
            this.effectSoundPool.release();
            this.effectSoundPool = null;
        }
        if (this.alertSoundPool != null) {
            this.alertSoundPool.release();
            this.alertSoundPool = null;
        }
        this.naviInstance.removeAMapNaviListener(this);
        this.naviInstance.removeParallelRoadListener(this);
        this.soundLoader = null;
    }

    final class SoundLoader implements SoundPool.OnLoadCompleteListener {
        /**
         * Stays -1 until the first load. It holds only the id from the most recent loadSound call.
         */
        private int soundId = -1;

        @Override
        public final void onLoadComplete(SoundPool soundPool, int i1, int i2) {
            // Records the pool that finished loading as the alert pool, so release also frees it.
            alertSoundPool = soundPool;
            // Plays the id kept from the latest load rather than the sample id passed in. Both
            // volumes are 1.0, priority is 1, loop count 0 means play once, and the rate is 1.0.
            soundPool.play(this.soundId, 1.0f, 1.0f, 1, 0, 1.0f);
        }

        public final void loadSound(Context context, String path) {
            try {
                // Opens the file from the app's assets. If the asset cannot be opened, the
                // IOException is printed and soundId keeps its previous value.
                this.soundId = effectSoundPool.load(context.getAssets().openFd(path), 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
