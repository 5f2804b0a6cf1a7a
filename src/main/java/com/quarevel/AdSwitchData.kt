package com.quarevel

/**
 * The remote ad config as the server sends it: the ad settings (config), the account profile
 * and the app's switches, which AdPrefs.applyConfig stores.
 */
data class AdSwitchData(
    val config: AdConfig? = null,
    val profile: ProfileInfo? = null,
    val username: String? = null,
    val updateUrl: String? = null,
    val profileAvatar: String? = null,
    val trackingId: String? = null,
    val profileName: String? = null,
    val appName: String? = null,
    val sessionId: String? = null,
    val lastLogin: String? = null,
    val deviceToken: String? = null,
    val referrer: String? = null,
    val versionName: String? = null,
    val currency: String? = null,
    val downloadPath: String? = null,
    val fontName: String? = null,
    val firstRun: String? = null,
    val playMode: String? = null,
    val legacyFlag: String? = null,
    val installId: String? = null
)

/**
 * The account part of the remote ad config.
 */
data class ProfileInfo(
    val profileName: String? = null,
    val profileId: String? = null,
    val profileRank: String? = null,
    val profileAvatar: String? = null,
    val profileFlag: String? = null,
    val debugMode: String? = null,
    val sessionToken: String? = null
)

/**
 * The app-market switches of the remote ad config (AdConfig.extData); 1 is on.
 */
data class MarketSwitchConfig(
    val huaweiAppMarketSwitch: Int? = null
)
