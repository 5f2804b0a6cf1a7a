/*
 * Checks that the ad IDs and ad request and pool limits saved in AdPrefs match the values
 * ConfigLoader2 reports, building one message line per difference. If any line was written, it
 * logs one warning through AdLogger. String IDs come from instance getters on
 * ConfigLoader2.INSTANCE, and numeric limits come from static getters.
 */
package com.quarevel

import com.quarevel.prefs.AdPrefs

object AdConfigValidator {
    // Compares the stored ad settings with the loaded config and logs every mismatch.
    @JvmStatic
    fun validateAdIds() {
        // Collects the mismatch lines. If every check passes, the buffer stays empty and nothing
        // is logged.
        val strBuilder = StringBuffer()
        val config = ConfigLoader2.INSTANCE

        // Each stored value is cast to the exact type given. A key saved with another type throws
        // ClassCastException and ends the whole check early.
        if ((AdPrefs.getStoredValue("pangle_app_id","") as String) != config.getStringSetting8()) strBuilder.append("初始化广告位id不一致\n")
        if ((AdPrefs.getStoredValue("ocean_app_id","") as String) != config.getStringSetting7()) strBuilder.append("巨量转化id不一致\n")
        if ((AdPrefs.getStoredValue("txActionSetId","") as String) != config.getStringSetting11()) strBuilder.append("tx app id不一致\n")
        if ((AdPrefs.getStoredValue("txAppSecret","") as String) != config.getStringSetting12()) strBuilder.append("tx app secret不一致\n")
        if ((AdPrefs.getStoredValue("ad_splash_id","") as String) != config.getStringSetting10()) strBuilder.append("开屏广告位id不一致\n")
        if ((AdPrefs.getStoredValue("ad_insert_id","") as String) != config.getStringSetting6()) strBuilder.append("插屏广告位id不一致\n")
        if ((AdPrefs.getStoredValue("ad_video_id","") as String) != config.getStringSetting14()) strBuilder.append("激励视频广告位id不一致\n")
        if ((AdPrefs.getStoredValue("ad_feed_id","") as String) != config.getStringSetting4()) strBuilder.append("信息流广告位id不一致\n")
        if ((AdPrefs.getStoredValue("ad_banner_id","") as String) != config.getStringSetting3()) strBuilder.append("banner广告位id不一致\n")
        if ((AdPrefs.getStoredValue("ad_full_id","") as String) != config.getStringSetting5()) strBuilder.append("插全屏广告位id不一致\n")
        // The default (1 here, 0 for the pool counts) is used only when the key is absent. It is
        // then compared like a stored value.
        if ((AdPrefs.getStoredValue("cold_splash_count",1) as Int) != ConfigLoader2.getIntSetting5()) strBuilder.append("冷开屏数量不一致\n")
        // The stored time is a Long with default 3500, and the config Int is widened to Long. For
        // example, if no value is stored and the config returns 3500, the two match and no line is
        // added.
        if ((AdPrefs.getStoredValue("hot_splash_time",3500L) as Long) != ConfigLoader2.getIntSetting11().toLong()) strBuilder.append("热开屏时间不一致\n")
        if ((AdPrefs.getStoredValue("preloadTime",1) as Int) != ConfigLoader2.getIntSetting14()) strBuilder.append("广告预加载在第几个开屏曝光后的参数不一致\n")
        if ((AdPrefs.getStoredValue("insertReqMax",1) as Int) != ConfigLoader2.getIntSetting13()) strBuilder.append("插屏最大请求数量不一致\n")
        if ((AdPrefs.getStoredValue("insertPoolMax",0) as Int) != ConfigLoader2.getIntSetting12()) strBuilder.append("插屏预加载数量不一致\n")
        if ((AdPrefs.getStoredValue("fullInsertReqMax",1) as Int) != ConfigLoader2.getIntSetting9()) strBuilder.append("插全屏最大请求数量不一致\n")
        if ((AdPrefs.getStoredValue("fullInsertPoolMax",0) as Int) != ConfigLoader2.getIntSetting8()) strBuilder.append("插全屏预加载数量不一致\n")
        if ((AdPrefs.getStoredValue("videoReqMax",1) as Int) != ConfigLoader2.getIntSetting2()) strBuilder.append("激励视频最大请求数量不一致\n")
        if ((AdPrefs.getStoredValue("videoPoolMax",0) as Int) != ConfigLoader2.getIntSetting1()) strBuilder.append("激励视频预加载数量不一致\n")
        // The feed request maximum is not checked for equality. A line is added if either side is
        // below 10. With the default of 100 stored and a config value of 8, the message still
        // appears.
        if ((AdPrefs.getStoredValue("feedReqMax",100) as Int) < 10
            || ConfigLoader2.getIntSetting7() < 10) {
            strBuilder.append("信息流最大请求数不能小于10\n")
        }
        if ((AdPrefs.getStoredValue("feedPoolMax",0) as Int) != ConfigLoader2.getIntSetting6()) strBuilder.append("信息流预加载数量不一致\n")
        // The banner request maximum uses the same below-10 rule as the feed.
        if ((AdPrefs.getStoredValue("bannerReqMax",100) as Int) < 10
            || ConfigLoader2.getIntSetting4() < 10) {
            strBuilder.append("banner最大请求数量不能小于10\n")
        }
        if ((AdPrefs.getStoredValue("bannerPoolMax",0) as Int) != ConfigLoader2.getIntSetting3()) strBuilder.append("banner预加载数量不一致\n")
        // Every collected line is sent in one warning, with the "Adam-" prefix.
        if (strBuilder.isNotEmpty()) AdLogger.INSTANCE.warn("Adam-${strBuilder}")
    }
}
