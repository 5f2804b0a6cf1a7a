/*
 * Seven values, from no connection through Wi-Fi and 2G to 5G, to an unclassified type.
 */
package com.dramero.base.util

/** What NetworkUtil.getNetworkType reports. */
enum class NetworkType {
    NETWORK_NO, NETWORK_WIFI, NETWORK_2G, NETWORK_3G, NETWORK_4G, NETWORK_5G, NETWORK_UNKNOWN
}
