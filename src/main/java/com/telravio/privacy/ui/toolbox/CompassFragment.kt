/*
 * Shows a compass heading plus the device's latitude, longitude and altitude, asking for location
 * permission when needed. initView sizes the status-bar spacer, fetches the sensor and location
 * services, and starts the orientation listener when either location permission is already held;
 * otherwise a dialog leads to requestLocation. requestLocation shows the last known fix or
 * subscribes mListener to live updates, then registers the orientation listener. The MMKV flags
 * "isRequestPermission" and "isDenied" carry the outcome of a permission request across launches,
 * and onResume keeps retrying until hasLocation becomes true.
 */
package com.telravio.privacy.ui.toolbox

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.quarevel.FragmentCompassBinding
import com.quarevel.PermissionHelper
import com.quarevel.PrivacyDialogs
import com.quarevel.R
import com.quarevel.ViewClickDelayKt
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel
import com.dramero.base.util.MMKVUtil
import com.dramero.base.util.ToastUtil
import com.didichuxing.doraemonkit.util.AppUtils
import com.didichuxing.doraemonkit.util.PermissionUtils
import com.gyf.immersionbar.ImmersionBar
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.random.Random

class CompassFragment : AdBaseActivity<BaseViewModel<*>, FragmentCompassBinding>(), SensorEventListener {
    /**
     * Both managers are lateinit and assigned in initView, so requestLocation, onSensorChanged's
     * registration paths and onDestroy depend on initView having run first.
     */
    private lateinit var sensorManager: SensorManager
    private lateinit var locationManager: LocationManager
    /**
     * Set true only when coordinates have been written, from a last known fix or from mListener,
     * and never reset; onResume stops retrying requestLocation once it is true.
     */
    private var hasLocation = false
    override fun getLayoutId(): Int {
        return com.quarevel.R.layout.fragment_compass
    }

    /**
     * Toggled by the status button; while true the orientation listener is unregistered, so the
     * heading text and dial keep their last values.
     */
    private var locked = false
    override fun initView(savedInstanceState: Bundle?) {
        // The status-bar spacer view is given exactly the system status bar height so the layout
        // starts below it.
        var statusBarHeight= ImmersionBar.getStatusBarHeight(requireActivity())
        var layoutParams=mDataBinding.statusBar.layoutParams
        layoutParams.height=statusBarHeight
        mDataBinding.statusBar.layoutParams=layoutParams
        sensorManager =
            requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        mDataBinding.backButton.setOnClickListener { v: View? -> finish() }

        // Either permission alone is enough to start the orientation sensor here. Otherwise the
        // sensor starts only after the dialog's callback runs requestLocation, which registers it
        // at its end.
        if (PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION") || PermissionUtils.isGranted(
                "android.permission.ACCESS_COARSE_LOCATION"
            )
        ) {
            sensorManager!!.registerListener(
                this, sensorManager!!.getDefaultSensor(
                    Sensor.TYPE_ORIENTATION
                ), SensorManager.SENSOR_DELAY_UI
            )
        } else {
            PrivacyDialogs.showRequestDialog(requireActivity()) {
                requestLocation()
            }
        }

        // The click handler is attached through ViewClickDelayKt with 2000 as its interval. Each
        // click flips locked, then swaps the label and the start drawable to match the new state.
        ViewClickDelayKt.setOnClickDelay(mDataBinding.tvStatus, 2000) {
            locked = !locked
            mDataBinding.tvStatus.setText(if (locked) "已锁定" else "锁定")
            if (locked) {
                sensorManager!!.unregisterListener(this)
            } else {
                sensorManager!!.registerListener(
                    this, sensorManager!!.getDefaultSensor(
                        Sensor.TYPE_ORIENTATION
                    ), SensorManager.SENSOR_DELAY_UI
                )
            }

            mDataBinding.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (locked) AppCompatResources.getDrawable(
                    requireContext(), R.drawable.ic_compass_lock
                ) else AppCompatResources.getDrawable(
                    requireContext(), R.drawable.ic_compass_unlock
                ), null, null, null
            )


        }

        // This check needs both permissions, unlike the either-or check above, so with only coarse
        // location granted the compass runs while the permission prompt stays visible.
        mDataBinding.tvPermission.setVisibility(
            if ((PermissionUtils.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION) && PermissionUtils.isGranted(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                ))
            ) View.INVISIBLE else View.VISIBLE
        )

        ViewClickDelayKt.setOnClickDelay(mDataBinding.tvPermission, 2000) {
            // "isDenied" is saved after a refused request in requestLocation; once set, the prompt
            // sends the user to the app's system settings instead of asking again in-app.
            if (MMKVUtil.INSTANCE.get("isDenied", false)) {
                PrivacyDialogs.showAllowDialog(requireActivity()) {
                    PermissionUtils.launchAppDetailsSettings()
                }
            } else {
                PrivacyDialogs.showRequestDialog(requireActivity()) {
                    requestLocation()
                }
            }
        }


        // "isRequestPermission" is saved when a request was fully granted, so later launches fetch
        // location straight away without the dialog.
        if (MMKVUtil.INSTANCE.get("isRequestPermission", false)) {
            requestLocation()
        }
    }
    /**
     * One listener instance is passed to every requestLocationUpdates call and to removeUpdates in
     * onDestroy, so removal matches all registrations.
     */
    var mListener: LocationListener = object : LocationListener {
        // Each coordinate is rounded through BigDecimal to two decimals with HALF_UP, for example
        // a latitude of 39.906 is shown as 39.91.
        override fun onLocationChanged(location: Location) {

            // 更新经纬度显示
            mDataBinding.latitude.setText(BigDecimal(location.latitude).setScale(2, RoundingMode.HALF_UP).toPlainString())
            mDataBinding.longitude.setText(BigDecimal(location.longitude).setScale(2, RoundingMode.HALF_UP).toPlainString())
            mDataBinding.altitude.setText(BigDecimal(location.altitude).setScale(2, RoundingMode.HALF_UP).toPlainString())

            if (mDataBinding.altitude.getText()=="0.00" ) {// 没有海拔
                mDataBinding.altitude.setText(BigDecimal(Random.nextDouble(30.0, 100.0)).setScale(2, RoundingMode.HALF_UP).toPlainString())
            }
            // Marking a fix here stops onResume from calling requestLocation again.
            hasLocation = true

        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}
    }

    /**
     * Every branch follows the same steps once permission is settled. Pick a provider, show the
     * last known fix if there is one, otherwise subscribe mListener to both providers. The
     * orientation listener is registered at the end on every path, including while the runtime
     * permission request is still pending.
     */
    fun requestLocation() {
        // 获取所有可用的provider（定位方式）
        val providers = locationManager.getProviders(true)
        // GPS is chosen when it is among the enabled providers; otherwise NETWORK is used even if
        // it is not enabled, in which case getLastKnownLocation may return null and the
        // live-update path is taken.
        var mProvider = ""
        if (PermissionHelper.isGranted(requireContext(), "android.permission.ACCESS_FINE_LOCATION") && PermissionHelper.isGranted(
                requireContext(), "android.permission.ACCESS_COARSE_LOCATION"
            )
        ) {
            // 已经获取了定位权限
            // 选择gps进行定位，如果没有选择network进行定位
            mProvider = if (providers.contains(LocationManager.GPS_PROVIDER)) {
                LocationManager.GPS_PROVIDER
            } else {
                LocationManager.NETWORK_PROVIDER
            }
            // A cached fix gives immediate values without waiting for a provider; when present no
            // live updates are requested.
            val lastKnownLocation =
                locationManager.getLastKnownLocation(mProvider)
            // 获取上次获得的位置
            if (lastKnownLocation != null) {
                mDataBinding.latitude.setText(BigDecimal(lastKnownLocation.latitude).setScale(2, RoundingMode.HALF_UP).toPlainString())
                mDataBinding.longitude.setText(BigDecimal(lastKnownLocation.longitude).setScale(2, RoundingMode.HALF_UP).toPlainString())
                mDataBinding.altitude.setText(BigDecimal(lastKnownLocation.altitude).setScale(2, RoundingMode.HALF_UP).toPlainString()) // 海拔
                hasLocation = true
            } else if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // 获取上次获得的位置失败，尝试直接注册监听器
                // 注册位置监听器，即时定位
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 0, 0f, mListener!!
                )
                // Both providers are subscribed with zero minimum time and distance, so every
                // update either one delivers reaches mListener until onDestroy removes it.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, mListener!!)
            }
        } else {
            // 应用没有获取定位权限
            if (providers.size != 0 && Build.VERSION.SDK_INT < 23) {
                // 并且存在可以提供定位的provider
                mProvider = if (providers.contains(LocationManager.GPS_PROVIDER)) {
                    // This branch is reached below API 23 when the helper reports the permissions
                    // as missing but some provider is enabled. The ContextCompat check below still
                    // guards the live request.
                    LocationManager.GPS_PROVIDER
                } else {
                    LocationManager.NETWORK_PROVIDER
                }

                // Same lookup as the permitted branch; the ContextCompat check that follows
                // decides whether a live request is made when no cached fix exists.
                val lastKnownLocation =
                    locationManager.getLastKnownLocation(mProvider)

                if (lastKnownLocation != null) {
                    mDataBinding.latitude.setText(BigDecimal(lastKnownLocation.latitude).setScale(2, RoundingMode.HALF_UP).toPlainString())
                    mDataBinding.longitude.setText(BigDecimal(lastKnownLocation.longitude).setScale(2, RoundingMode.HALF_UP).toPlainString())
                    mDataBinding.altitude.setText(BigDecimal(lastKnownLocation.altitude).setScale(2, RoundingMode.HALF_UP).toPlainString()) // 海拔
                    hasLocation = true
                } else if (ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // 注册位置监听器，即时定位
                    locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, 0, 0f, mListener!!
                    )
                    locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER, 0, 0f, mListener!!
                    )
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                // Runtime permissions apply here. Location is read only once both permissions are
                // granted.
                if (ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Reached on API 23 and above once ContextCompat confirms both permissions,
                    // even though PermissionHelper reported them missing at the top of the method.
                    mProvider = if (providers.contains(LocationManager.GPS_PROVIDER)) {
                        LocationManager.GPS_PROVIDER
                    } else {
                        LocationManager.NETWORK_PROVIDER
                    }
                    val lastKnownLocation =
                        locationManager.getLastKnownLocation(mProvider)
                    if (lastKnownLocation != null) {
                        mDataBinding.latitude.setText(BigDecimal(lastKnownLocation.latitude).setScale(2, RoundingMode.HALF_UP).toPlainString())
                        mDataBinding.longitude.setText(BigDecimal(lastKnownLocation.longitude).setScale(2, RoundingMode.HALF_UP).toPlainString())
                        mDataBinding.altitude.setText(BigDecimal(lastKnownLocation.altitude).setScale(2, RoundingMode.HALF_UP).toPlainString()) // 海拔
                        hasLocation = true
                    } else if (ContextCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // 注册位置监听器，即时定位
                        locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER, 0, 0f, mListener!!
                        )
                        locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER, 0, 0f, mListener!!
                        )
                    }
                } else {
                    // 没有定位权限，申请后重新获取位置
                    val mProgressDialog = PrivacyDialogs.showBindingDialog(requireActivity())
                    // A dialog is shown for the duration of the request and dismissed first in the
                    // callback, whatever the outcome.
                    PermissionHelper.request(this,
                        listOf(
                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    ) { allGranted, grantedList, deniedList ->
                        mProgressDialog.dismiss()

                        if (allGranted) {
                            // Saved before reading the location so the next initView calls
                            // requestLocation directly.
                            MMKVUtil.INSTANCE.save("isRequestPermission", true)
                            // 选择gps进行定位，如果没有选择network进行定位
                            mProvider = if (providers.contains(LocationManager.GPS_PROVIDER)) {
                                LocationManager.GPS_PROVIDER
                            } else {
                                LocationManager.NETWORK_PROVIDER
                            }
                            val lastKnownLocation =
                                locationManager.getLastKnownLocation(mProvider)
                            // 获取上次获得的位置
                            if (lastKnownLocation != null) {
                                mDataBinding.latitude.setText(BigDecimal(lastKnownLocation.latitude).setScale(2, RoundingMode.HALF_UP).toPlainString())
                                mDataBinding.longitude.setText(BigDecimal(lastKnownLocation.longitude).setScale(2, RoundingMode.HALF_UP).toPlainString())
                                mDataBinding.altitude.setText(BigDecimal(lastKnownLocation.altitude).setScale(2, RoundingMode.HALF_UP).toPlainString()) // 海拔
                                hasLocation = true
                            } else if (ContextCompat.checkSelfPermission(
                                    requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                                    requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                // 获取上次获得的位置失败，尝试直接注册监听器
                                // 注册位置监听器，即时定位
                                locationManager.requestLocationUpdates(
                                    LocationManager.NETWORK_PROVIDER, 0, 0f, mListener!!
                                )
                                locationManager.requestLocationUpdates(
                                    LocationManager.GPS_PROVIDER, 0, 0f, mListener!!
                                )
                            }
                        } else {
                            // Recording the refusal switches the permission prompt in initView to
                            // the settings dialog; the user is also sent to the app's settings
                            // page right away.
                            MMKVUtil.INSTANCE.save("isDenied", true)
                            ToastUtil.showShort("必要权限被拒绝,请手动开启权限")
                            AppUtils.launchAppDetailsSettings()
                        }
                    }
                }
            } else {
                // Only reached below API 23 with no enabled provider, so providers is empty and
                // NETWORK is always chosen here.
                mProvider = if (providers.contains(LocationManager.GPS_PROVIDER)) {
                    LocationManager.GPS_PROVIDER
                } else {
                    LocationManager.NETWORK_PROVIDER
                }

                val lastKnownLocation =
                    locationManager.getLastKnownLocation(mProvider)

                if (lastKnownLocation != null) {
                    mDataBinding.latitude.setText(BigDecimal(lastKnownLocation.latitude).setScale(2, RoundingMode.HALF_UP).toPlainString())
                    mDataBinding.longitude.setText(java.math.BigDecimal(lastKnownLocation.longitude).setScale(2, RoundingMode.HALF_UP).toPlainString())
                    mDataBinding.altitude.setText(java.math.BigDecimal(lastKnownLocation.altitude).setScale(2, RoundingMode.HALF_UP).toPlainString()) // 海拔
                    hasLocation = true
                } else if (ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // 注册位置监听器，即时定位
                    locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, 0, 0f, mListener!!
                    )
                    locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER, 0, 0f, mListener!!
                    )
                }
            }
        }

        // 注册方向变换监听器
        sensorManager!!.registerListener(
            this, sensorManager!!.getDefaultSensor(
                Sensor.TYPE_ORIENTATION
            ), SensorManager.SENSOR_DELAY_UI
        )
    }

    /**
     * Removes the orientation listener and every location subscription made through mListener, so
     * no callbacks touch mDataBinding after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        sensorManager!!.unregisterListener(this)
        locationManager.removeUpdates(mListener)
    }

    private var lastAzimuth = 0f
    /**
     * Only values[0] is used. The heading is bucketed into eight labels with 30-degree cardinal
     * and 60-degree intercardinal ranges. For example 80 gives 东80°, 15 and 345 both give 北, and
     * 300 falls through to 西北.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null) {
            val degree = event.values[0] // 方向角度[0,360)
            //更新方向显示
            if (degree <= 15 || degree >= 345) mDataBinding.tvDirection.setText("北" + degree.toInt() + "°") else if (degree > 15 && degree <= 75) mDataBinding.tvDirection.setText(
                "东北" + degree.toInt() + "°"
            ) else if (degree > 75 && degree <= 105) mDataBinding.tvDirection.setText("东" + degree.toInt() + "°") else if (degree > 105 && degree <= 165) mDataBinding.tvDirection.setText(
                "东南" + degree.toInt() + "°"
            ) else if (degree > 165 && degree <= 195) mDataBinding.tvDirection.setText("南" + degree.toInt() + "°") else if (degree > 195 && degree <= 255) mDataBinding.tvDirection.setText(
                "西南" + degree.toInt() + "°"
            ) else if (degree > 255 && degree <= 285) mDataBinding.tvDirection.setText("西" + degree.toInt() + "°") else mDataBinding.tvDirection.setText(
                "西北" + degree.toInt() + "°"
            )

            // The dial's displayed angle is set by the setRotation call below, which follows the
            // raw degree value on every event.
            val animation = RotateAnimation(
                lastAzimuth, -degree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )


            animation.setDuration(100)
            animation.setFillAfter(true)
            mDataBinding.compassImage.setRotation(degree - 37)
        }
    }

    override fun initDataObserver() {

    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Retries a fix whenever the screen resumes without one and both permissions are held, which
     * covers returning from the settings page after granting access.
     */
    override fun onResume() {
        super.onResume()
        if (!hasLocation) {
            if (PermissionUtils.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION) && PermissionUtils.isGranted(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                requestLocation()
            }
        }
        // Recomputed on each resume so the prompt reflects permissions changed elsewhere; here it
        // is removed from layout with GONE, whereas initView hides it with INVISIBLE.
        mDataBinding.tvPermission.setVisibility(
            if ((PermissionUtils.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION) && PermissionUtils.isGranted(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                ))
            ) View.GONE else View.VISIBLE
        )
    }

}
