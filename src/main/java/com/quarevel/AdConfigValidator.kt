package com.quarevel

object AdConfigValidator {
    // Compares the stored ad settings with the loaded config and logs every mismatch.
    @JvmStatic
    fun validateAdIds() {
        // Collects one line per mismatch so that a single warning lists every difference. When all
        // checks pass, the buffer stays empty and nothing is logged.
        val strBuilder = StringBuffer()
        val config = ConfigLoader2

        // Each default here must have the same type as its cast. Otherwise the cast throws
        // ClassCastException when the key is absent. A stored value of another type for the key
        // also throws.
        if ((SettingsStore.getStoredValue("pangle_app_id","") as String) != config.getStringSetting8()) strBuilder.append("初始化广告位id不一致\n")
        if ((SettingsStore.getStoredValue("ocean_app_id","") as String) != config.getStringSetting7()) strBuilder.append("巨量转化id不一致\n")
        if ((SettingsStore.getStoredValue("txActionSetId","") as String) != config.getStringSetting11()) strBuilder.append("tx app id不一致\n")
        if ((SettingsStore.getStoredValue("txAppSecret","") as String) != config.getStringSetting12()) strBuilder.append("tx app secret不一致\n")
        if ((SettingsStore.getStoredValue("ad_splash_id","") as String) != config.getStringSetting10()) strBuilder.append("开屏广告位id不一致\n")
        if ((SettingsStore.getStoredValue("ad_insert_id","") as String) != config.getStringSetting6()) strBuilder.append("插屏广告位id不一致\n")
        if ((SettingsStore.getStoredValue("ad_video_id","") as String) != config.getStringSetting14()) strBuilder.append("激励视频广告位id不一致\n")
        if ((SettingsStore.getStoredValue("ad_feed_id","") as String) != config.getStringSetting4()) strBuilder.append("信息流广告位id不一致\n")
        if ((SettingsStore.getStoredValue("ad_banner_id","") as String) != config.getStringSetting3()) strBuilder.append("banner广告位id不一致\n")
        if ((SettingsStore.getStoredValue("ad_full_id","") as String) != config.getStringSetting5()) strBuilder.append("插全屏广告位id不一致\n")
        if ((SettingsStore.getStoredValue("cold_splash_count",1) as Int) != config.getIntSetting5()) strBuilder.append("冷开屏数量不一致\n")
        // The default is 3500L, not 3500, because the result is cast to Long. An Int default would
        // fail that cast.
        if ((SettingsStore.getStoredValue("hot_splash_time",3500L) as Long) != config.getIntSetting11()) strBuilder.append("热开屏时间不一致\n")
        if ((SettingsStore.getStoredValue("preloadTime",1) as Int) != config.getIntSetting14()) strBuilder.append("广告预加载在第几个开屏曝光后的参数不一致\n")
        if ((SettingsStore.getStoredValue("insertReqMax",1) as Int) != config.getIntSetting13()) strBuilder.append("插屏最大请求数量不一致\n")
        if ((SettingsStore.getStoredValue("insertPoolMax",0) as Int) != config.getIntSetting12()) strBuilder.append("插屏预加载数量不一致\n")
        if ((SettingsStore.getStoredValue("fullInsertReqMax",1) as Int) != config.getIntSetting9()) strBuilder.append("插全屏最大请求数量不一致\n")
        if ((SettingsStore.getStoredValue("fullInsertPoolMax",0) as Int) != config.getIntSetting8()) strBuilder.append("插全屏预加载数量不一致\n")
        if ((SettingsStore.getStoredValue("videoReqMax",1) as Int) != config.getIntSetting2()) strBuilder.append("激励视频最大请求数量不一致\n")
        if ((SettingsStore.getStoredValue("videoPoolMax",0) as Int) != config.getIntSetting1()) strBuilder.append("激励视频预加载数量不一致\n")
        // Feed request limits are not compared for equality. Only a floor of 10 is enforced on
        // both sides. The stored default of 100 passes when the key is unset.
        if ((SettingsStore.getStoredValue("feedReqMax",100) as Int) < 10
            || config.getIntSetting7() < 10) {
            strBuilder.append("信息流最大请求数不能小于10\n")
        }
        if ((SettingsStore.getStoredValue("feedPoolMax",0) as Int) != config.getIntSetting6()) strBuilder.append("信息流预加载数量不一致\n")
        // Same floor of 10 as the feed limit, applied to both the stored and the configured banner
        // value.
        if ((SettingsStore.getStoredValue("bannerReqMax",100) as Int) < 10
            || config.getIntSetting4() < 10) {
            strBuilder.append("banner最大请求数量不能小于10\n")
        }
        if ((SettingsStore.getStoredValue("bannerPoolMax",0) as Int) != config.getIntSetting3()) strBuilder.append("banner预加载数量不一致\n")
        // The "Adam-" prefix goes before the whole multi-line report, not before each line.
        if (strBuilder.isNotEmpty()) AdLogger.warn("Adam-${strBuilder}")
    }
}
