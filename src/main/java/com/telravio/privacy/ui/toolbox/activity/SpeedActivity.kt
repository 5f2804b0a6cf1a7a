/*
 * Runs a speedometer screen that measures the average speed of a run from location fixes and a
 * tick counter. A tap on the start control first makes sure location permission is granted. It
 * then either starts location updates and the timer, or stops them and resets every figure. Each
 * successful fix adds the straight-line distance from the previous fix. The distance, the average
 * speed and the dial angle are refreshed from that total and the tick count. The tap handler uses
 * mAMapClient, so initLocation must already have run.
 */
package com.telravio.privacy.ui.toolbox.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DistanceSearch
import com.quarevel.ActivitySpeedBinding
import com.quarevel.FlowTimer
import kotlinx.coroutines.Job
import com.quarevel.PermissionHelper
import com.quarevel.R
import com.quarevel.ViewClickDelayKt
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel
import java.math.RoundingMode

class SpeedActivity : AdBaseActivity<BaseViewModel<*>, ActivitySpeedBinding>(),
    AMapLocationListener {

    /**
     * Both are created once in initLocation and reused; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAMapOption: AMapLocationClientOption
    private lateinit var mAMapClient: AMapLocationClient

    /**
     * Flipped on each tap that gets past the permission check; true means a run is in progress.
     */
    private var isRunning = false

    /**
     * Counts timer ticks since the run started; they are shown as seconds and are the divisor in
     * calcAverageSpeed.
     */
    private var totalTime = 0L

    /**
     * Grows by the distance from each fix to the next, in metres. It is reset to 0 on stop.
     */
    private var totalTMile = 0.0

    private var timerJob: Job? = null

    /**
     * Stays true until the first successful fix of a run and is set back to true on stop, so the
     * next run starts without a distance jump.
     */
    private var isFirstFix = true
    /**
     * Mutable points whose fields are overwritten in place rather than replaced.
     */
    private val currentPoint = LatLonPoint(0.0,0.0)
    private val startPoint = LatLonPoint(0.0,0.0)

    override fun getLayoutId(): Int {
        return R.layout.activity_speed
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.toolbar.tvTitle.text = "测速仪"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }

        ViewClickDelayKt.setOnClickDelay(mDataBinding.llStart, 2000) {

            // Without permission the tap only asks for it; on grant, performClick runs this
            // handler again, and the return keeps the run from toggling while permission is
            // missing.
            if (!PermissionHelper.hasLocationPermission()) {
                PermissionHelper.requestPermissions(this) { isGranted, _, _ ->
                    if (isGranted) {
                        mDataBinding.llStart.performClick()
                    }
                }
                return@setOnClickDelay
            }
            isRunning = !isRunning
            if (isRunning) {
                mAMapClient.startLocation()
                mDataBinding.tvStart.text = "停止"
                startTimer()
            } else {
                // Clearing every counter and point here makes the next run start from zero
                // distance and time.
                isFirstFix = true
                currentPoint.latitude = 0.0
                currentPoint.longitude = 0.0

                startPoint.latitude = 0.0
                startPoint.longitude = 0.0

                totalTMile = 0.0

                mAMapClient.stopLocation()
                mDataBinding.tvDistance.text = "0米"
                mDataBinding.tvStart.text = "开始"
                mDataBinding.tvTime.text = "00:00:00"

                mDataBinding.tvAverage.text = "0"
                mDataBinding.tvSpeed.text = "0km/h"
                // Same dial base angle that onLocationChanged adds the speed to.
                mDataBinding.ivDial.rotation = 215f
                timerJob?.cancel()
            }
        }

    }

    override fun initDataObserver() {
        initLocation()
    }

    private fun startTimer() {
        // Each run restarts the count; the returned job is kept so stop can cancel it.
        totalTime = 0
        timerJob = FlowTimer(Int.MAX_VALUE, mViewModel.viewModelScope, onTick = {
            totalTime++
            mDataBinding.tvTime.text = formatTime(totalTime)
        }).start()
    }

    /**
     * For example, 3725 gives 3725/3600 = 1 hour, 125/60 = 2 minutes and 5 seconds, which formats
     * as "01:02:05".
     */
    private fun formatTime(seconds: Long): String {
        val hour = seconds / 3600
        val minute = seconds % 3600 / 60
        val seconds = seconds % 60
        return "%02d".format(hour) + ":" + "%02d".format(minute) + ":" + "%02d".format(seconds)
    }

    private fun initLocation() {
        //隐私政策 start
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        if (!::mAMapOption.isInitialized) {
            mAMapOption = AMapLocationClientOption()
        }
        if (!::mAMapClient.isInitialized) {
            mAMapClient = AMapLocationClient(applicationContext)
        }
        mAMapOption.run {
            setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport)
            setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            // Requests a fix every 5000 ms; stopLocation below leaves the client idle until the
            // start tap.
            setInterval(5000L)
            setHttpTimeOut(50000L)
            setSensorEnable(true)
        }
        mAMapClient.run {
            setLocationListener(this@SpeedActivity)
            setLocationOption(mAMapOption)
            stopLocation()
        }
    }

    override fun onDestroy() {
        // Guarded because initLocation may never have run before the activity is destroyed.
        if (::mAMapClient.isInitialized) {
            mAMapClient.stopLocation()
            mAMapClient.onDestroy()
        }
        super.onDestroy()
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation != null) {
            // Only fixes with error code 0 update the distance, speed and dial.
            if (aMapLocation.errorCode == 0) {
                val query = DistanceSearch.DistanceQuery()
                // currentPoint still holds the previous fix here; the run's first fix adds nothing.
                if (!isFirstFix) totalTMile += AMapUtils.calculateLineDistance(LatLng(currentPoint.latitude, currentPoint.longitude), LatLng(aMapLocation.latitude, aMapLocation.longitude))
                if (isFirstFix) {
                    isFirstFix = false
                    startPoint.latitude = aMapLocation.latitude
                    startPoint.longitude = aMapLocation.longitude
                }
                currentPoint.latitude = aMapLocation.latitude
                currentPoint.longitude = aMapLocation.longitude
                query.origins = listOf(startPoint)
                query.destination = currentPoint
                query.type = 3

                // Rounded up to two decimals, so a total of 12.341 m shows as 12.35.
                mDataBinding.tvDistance.text = "${totalTMile.toBigDecimal().setScale(2, RoundingMode.CEILING)} 米"
                mDataBinding.tvAverage.text = calcAverageSpeed()
                mDataBinding.tvSpeed.text = calcAverageSpeed() + "km/h"

                // The speed value is added as degrees past the base angle.
                mDataBinding.ivDial.rotation = 215f + calcAverageSpeed().toFloat()

                "onLocationChanged: ${calcAverageSpeed()}"
            } else {
                "location Error, ErrCode:" + aMapLocation.errorCode + ", errInfo:" + aMapLocation.errorInfo
            }
        }
    }

    private fun calcAverageSpeed(): String {
        // Before the first timer tick no time has passed, and dividing by it would throw.
        if (totalTime == 0L) return "0.00"
        val distance = totalTMile.toBigDecimal()
        val speed = totalTime.toBigDecimal()
        // For example, 1500 m over 600 ticks gives time1 = 0.1667 h and km = 1.5000, so the result
        // is 1.5/0.1667 rounded to 9.00.
        val time1 = speed.divide(3600.toBigDecimal(), 4, RoundingMode.HALF_UP).toString()
        val km = distance.divide(1000.toBigDecimal(), 4, RoundingMode.HALF_UP).toString()
        val averageSpeedInKilometersPerHour = km.toBigDecimal().divide(time1.toBigDecimal(), 2, RoundingMode.HALF_UP).toString()
        return averageSpeedInKilometersPerHour
    }
}
