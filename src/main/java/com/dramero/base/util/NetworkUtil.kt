/*
 * Reads the active network from the app's connectivity service to report whether the device is
 * connected and what kind of network it uses. Both public methods query the active network again
 * on each call, so nothing is cached and each result reflects the moment of the call. Callers need
 * the network state permission.
 */
package com.dramero.base.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_GSM
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_IWLAN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_NR
import android.telephony.TelephonyManager.NETWORK_TYPE_TD_SCDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import androidx.annotation.RequiresPermission

object NetworkUtil{

    /**
     * Returns null when no network is active. The context comes from Utils.getApp.
     */
    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    private fun getActiveNetworkInfo(): NetworkInfo? {
        return (Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
    }

    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    fun isConnected(): Boolean {
        val info = getActiveNetworkInfo()
        return info != null && info.isConnected
    }

    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    fun getNetworkType(): NetworkType {
        // The result keeps this value when there is no active network or the network is not
        // available.
        var netType: NetworkType = NetworkType.NETWORK_NO
        val info = getActiveNetworkInfo()
        if (info != null && info.isAvailable) {
            when (info.type) {
                ConnectivityManager.TYPE_WIFI -> netType = NetworkType.NETWORK_WIFI
                // Mobile subtypes map by generation. For example, HSPA maps to 3G and LTE maps to
                // 4G.
                ConnectivityManager.TYPE_MOBILE -> when (info.subtype) {
                    NETWORK_TYPE_GSM, NETWORK_TYPE_GPRS, NETWORK_TYPE_CDMA, NETWORK_TYPE_EDGE, NETWORK_TYPE_1xRTT, NETWORK_TYPE_IDEN -> netType = NetworkType.NETWORK_2G
                    NETWORK_TYPE_TD_SCDMA, NETWORK_TYPE_EVDO_A, NETWORK_TYPE_UMTS, NETWORK_TYPE_EVDO_0, NETWORK_TYPE_HSDPA, NETWORK_TYPE_HSUPA, NETWORK_TYPE_HSPA, NETWORK_TYPE_EVDO_B, NETWORK_TYPE_EHRPD, NETWORK_TYPE_HSPAP -> netType = NetworkType.NETWORK_3G
                    // IWLAN is counted as 4G along with LTE.
                    NETWORK_TYPE_LTE, NETWORK_TYPE_IWLAN -> {
                        netType = NetworkType.NETWORK_4G
                    }
                    NETWORK_TYPE_NR -> {
                        netType = NetworkType.NETWORK_5G
                    }
                    else -> {
                        // Unlisted subtypes fall back to the subtype name, matched without regard
                        // to case. A name such as "wcdma" still gives 3G, while any other name, or
                        // a null one, gives unknown.
                        val subtypeName = info.subtypeName
                        netType = if (subtypeName.equals("TD-SCDMA", true)
                            || subtypeName.equals("WCDMA", true)
                            || subtypeName.equals("CDMA2000", true)
                        ) {
                            NetworkType.NETWORK_3G
                        } else {
                            NetworkType.NETWORK_UNKNOWN
                        }
                    }
                }
                else -> {
                    // Any connection type other than Wi-Fi or mobile is reported as unknown rather
                    // than as no network.
                    netType = NetworkType.NETWORK_UNKNOWN
                }
            }
        }
        return netType
    }

}
