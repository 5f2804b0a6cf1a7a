/*
 * Stores remote ad and profile settings in the default MMKV store and reads them back through
 * static getters and setters. Data comes in through applyConfig, which writes each non-null
 * top-level field of an AdSwitchData and then calls applyProfile to write the nested config and
 * profile. For missing nested values, applyProfile writes empty strings or fixed numbers. Every
 * write goes through putValue and every read through getStoredValue; both pick an MMKV encoder or
 * decoder by the runtime type of the value or default, so a key must be read with a default of the
 * same type it was written with. Several numeric getters return DeviceInfo defaults until
 * isRemoteConfigured sees a stored id, and several string getters fall back to DeviceInfo when
 * their stored value is empty.
 */
package com.quarevel.prefs;

import com.dramero.base.util.MMKVUtil;
import com.quarevel.MarketSwitchConfig;
import com.quarevel.ProfileInfo;
import com.quarevel.AdSwitchData;
import com.quarevel.AdConfig;
import com.quarevel.DeviceInfo;
import com.quarevel.AdSdkState;
import com.quarevel.AdLogger;
import com.quarevel.KeyDecoder;
import com.quarevel.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.tencent.mmkv.MMKV;

import java.util.Objects;

public final class AdPrefs {

    /**
     * Created in the static block and resolved on the first getStore call, so MMKV.defaultMMKV
     * runs once, on first use of the store; MMKV has to be initialized before any getter or setter
     * here is called.
     */
    public static final Lazy mmkvLazy;
    public static final AdPrefs INSTANCE;
    /**
     * Store key computed once at class load. Field names do not match the getters that read them,
     * so follow the key itself: applyProfile writes the third config id under keyRegion, and both
     * getAvatarUrl and isRemoteConfigured read it.
     */
    public static final String keyRegion = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyDeviceId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyUserName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyAuthToken = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyLanguage = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyPollInterval = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyNickname = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyAvatarUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyEmail = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyCountry = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyPhone = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyLocale = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyTheme = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyPageSize = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyCacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyNotifyEnabled = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyCookie = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyAutoRefresh = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyRefreshInterval = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyPlainValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keySyncInterval = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyRetryCount = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyCountryCode = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyMaxDuration = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyClientId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyOnboarded = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyMode = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyLanguageTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyIndex = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyCount = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyFlags = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyFeedReqMax = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyOffset = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyRetention = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyFontSize = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Declared without an initializer and assigned in the static block below, in declaration
     * order, before INSTANCE and mmkvLazy are set.
     */
    public static final String keyCacheLimit;
    public static final String keyLastLogin;
    public static final String keyUsername;
    public static final String keyServer;
    public static final String keyHost;
    public static final String keyLogLevel;
    public static final String keyProfileName;
    public static final String keyProfileId;
    public static final String keyProfileRank;
    public static final String keyProfileAvatar;
    public static final String keyProfileFlag;
    public static final String keyDebugMode;
    public static final String keySessionToken;
    public static final String keyCacheSize;
    public static final String keyUpdateTime;
    public static final String keyLaunchCount;
    public static final String keyClientKey;
    public static final String keyAppName;
    public static final String keySessionId;
    public static final String keyDeviceToken;
    public static final String keyReferrer;
    public static final String keyShareUrl;
    public static final String keyPolicyAccepted;
    public static final String keyDownloadPath;
    public static final String keyFontName;
    public static final String keyFirstRun;
    public static final String keyPlayMode;
    public static final String keyVersionName;
    public static final String keyLastCleanup;
    public static final String keyTimezone;
    public static final String keyCurrency;
    public static final String keyRemoteEnabled;
    public static final String keyUpdateStamp;
    public static final String keyAccountId;
    public static final String keyLegacyFlag;
    public static final String keyInstallId;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        keyCacheLimit = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        keyLastLogin = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyUsername = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        keyServer = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyHost = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyLogLevel = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyProfileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyProfileId = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyProfileRank = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyProfileAvatar = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyProfileFlag = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyDebugMode = StringDecoder.decode(new byte[]{}, new byte[]{});
        keySessionToken = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyCacheSize = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyUpdateTime = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyLaunchCount = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyClientKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        keyAppName = StringDecoder.decode(new byte[]{}, new byte[]{});
        keySessionId = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyDeviceToken = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyReferrer = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyShareUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyPolicyAccepted = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyDownloadPath = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyFontName = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyFirstRun = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyPlayMode = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyVersionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyLastCleanup = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyTimezone = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyCurrency = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyRemoteEnabled = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyUpdateStamp = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyAccountId = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyLegacyFlag = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyInstallId = StringDecoder.decode(new byte[]{}, new byte[]{});
        INSTANCE = new AdPrefs();
        // Only the lazy holder is built here, so class initialization does not touch MMKV.
        mmkvLazy = LazyKt.lazy(() -> MMKV.defaultMMKV());
    }

    /**
     * Writes the int under a key computed on each call, not under keySyncInterval; applyProfile
     * passes the share-word switch here, or 1 when it is absent.
     */
    public static final void setSyncInterval(int i) {
        putValue(KeyDecoder.decode(new byte[]{}, new byte[]{}), i);
    }

    /**
     * A null argument returns before any write, so the previously stored flag survives. Otherwise
     * the flag is true only when the switch is exactly 1: for example null stores false, 1 stores
     * true and 2 stores false.
     */
    public static final void saveSwitches(MarketSwitchConfig marketSwitchConfig) {
        if (marketSwitchConfig == null) {
            return;
        }
        Integer huaweiAppMarketSwitch = marketSwitchConfig.getHuaweiAppMarketSwitch();
        putValue(KeyDecoder.decode(new byte[]{}, new byte[]{}), huaweiAppMarketSwitch != null && huaweiAppMarketSwitch.intValue() == 1);
    }

    /**
     * Copies each non-null top-level field into the store and skips null ones, so a partial
     * response keeps earlier values. Several fields go through setters whose keys differ from the
     * field name: the update url lands under keyServer and the profile avatar under keyHost. The
     * nested config and profile are written last, by applyProfile.
     */
    public static final void applyConfig(AdSwitchData adSwitchData) {
        if (adSwitchData.getUsername() != null) {
            putValue(keyUsername, adSwitchData.getUsername());
        }
        if (adSwitchData.getUpdateUrl() != null) {
            setUpdateUrl(adSwitchData.getUpdateUrl());
        }
        if (adSwitchData.getProfileAvatar() != null) {
            setProfileAvatar(adSwitchData.getProfileAvatar());
        }
        String trackingId = adSwitchData.getTrackingId();
        // The tracking id is only logged and passed to AdSdkState.logPair; nothing is persisted
        // for it here.
        if (trackingId != null) {
            AdLogger.INSTANCE.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + trackingId);
            AdSdkState.logPair("", trackingId);
        }
        // setProfileName writes keyLogLevel, the value hasAgreedPolicy later compares against a
        // fixed string.
        if (adSwitchData.getProfileName() != null) {
            AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + adSwitchData.getProfileName());
            setProfileName(adSwitchData.getProfileName());
        }
        if (adSwitchData.getAppName() != null) {
            putValue(keyAppName, adSwitchData.getAppName());
        }
        if (adSwitchData.getSessionId() != null) {
            putValue(keySessionId, adSwitchData.getSessionId());
        }
        // setLastLogin stores this under keyCacheLimit, which getAccessToken reads; getLastLogin
        // reads a different key.
        if (adSwitchData.getLastLogin() != null) {
            setLastLogin(adSwitchData.getLastLogin());
        }
        // Stored under keyDeviceToken, the key getDeviceToken reads and setLastCleanup also
        // writes.
        String deviceToken = adSwitchData.getDeviceToken();
        if (deviceToken != null) {
            putValue(keyDeviceToken, deviceToken);
        }
        // These four setters write keyReferrer, keyShareUrl, keyPolicyAccepted and keyDownloadPath
        // respectively.
        if (adSwitchData.getReferrer() != null) {
            setReferrer(adSwitchData.getReferrer());
        }
        if (adSwitchData.getVersionName() != null) {
            setVersionName(adSwitchData.getVersionName());
        }
        if (adSwitchData.getCurrency() != null) {
            setCurrency(adSwitchData.getCurrency());
        }
        if (adSwitchData.getDownloadPath() != null) {
            setDownloadPath(adSwitchData.getDownloadPath());
        }
        // keyFontName is read back by getFontSize, keyPlayMode by getBackupUrl and keyLegacyFlag
        // by hasLegacyFlag.
        if (adSwitchData.getFontName() != null) {
            putValue(keyFontName, adSwitchData.getFontName());
        }
        if (adSwitchData.getFirstRun() != null) {
            putValue(keyFirstRun, adSwitchData.getFirstRun());
        }
        String playMode = adSwitchData.getPlayMode();
        if (playMode != null) {
            putValue(keyPlayMode, playMode);
        }
        String legacyFlag = adSwitchData.getLegacyFlag();
        if (legacyFlag != null) {
            putValue(keyLegacyFlag, legacyFlag);
        }
        String installId = adSwitchData.getInstallId();
        if (installId != null) {
            putValue(keyInstallId, installId);
        }
        // Called even when every top-level field was null, so the config and profile blocks are
        // still applied.
        applyProfile(adSwitchData);
    }

    /**
     * Unlike applyConfig, this writes every field of a present config or profile. A null string
     * becomes "" and a null number becomes a fixed default, so a config that omits a field clears
     * or resets the earlier value. When config or profile is null, that whole block is skipped and
     * its keys keep their values.
     */
    public static final void applyProfile(AdSwitchData adSwitchData) {
        AdConfig config = adSwitchData.getConfig();
        // Fallback for the session token at the end of the profile block; it is still "" there
        // because nothing in between assigns it.
        String str = "";
        if (config != null) {
            // The first four ids fill keyDeviceId, keyUserName, keyRegion and keyNickname. Only
            // keyRegion and keyNickname feed isRemoteConfigured. For example, a third id of "a"
            // and a null fourth id store "a" and "", and the store then counts as configured.
            String oceanAppId = config.getOceanAppId();
            if (oceanAppId == null) {
                oceanAppId = "";
            }
            putValue(keyDeviceId, oceanAppId);
            String wechatAppId = config.getWechatAppId();
            if (wechatAppId == null) {
                wechatAppId = "";
            }
            putValue(keyUserName, wechatAppId);
            String pangleAppId = config.getPangleAppId();
            if (pangleAppId == null) {
                pangleAppId = "";
            }
            putValue(keyRegion, pangleAppId);
            String sigmobAppId = config.getSigmobAppId();
            if (sigmobAppId == null) {
                sigmobAppId = "";
            }
            putValue(keyNickname, sigmobAppId);
            // A null count stores 0 through setPageSize, while getPlayMode reads that key with
            // default 1; the 1 is seen only while the key has never been written.
            Integer coldSplashCount = config.getColdSplashCount();
            setPageSize(coldSplashCount != null ? coldSplashCount.intValue() : 0);
            Long hotSplashTime = config.getHotSplashTime();
            // The long literal and the long value autobox to Long, so putValue uses the long
            // encoder; getDefaultDuration reads with a matching Long default. A missing value
            // stores 3500.
            putValue(keyMaxDuration, hotSplashTime != null ? hotSplashTime.longValue() : 3500L);
            Integer preloadTime = config.getPreloadTime();
            // Request counts default to 1 and pool sizes to 0 when absent; here a null preload
            // time stores 1 under keyClientId.
            putValue(keyClientId, preloadTime != null ? preloadTime.intValue() : 1);
            String txActionSetId = config.getTxActionSetId();
            String txActionSetIdOrEmpty = txActionSetId == null ? "" : txActionSetId;
            putValue(keyAuthToken, txActionSetIdOrEmpty);
            // Read back by getServer, which returns the DeviceInfo default whenever this writes
            // "".
            String txAppSecretKey = config.getTxAppSecretKey();
            String txAppSecretKeyOrEmpty = txAppSecretKey == null ? "" : txAppSecretKey;
            putValue(keyLanguage, txAppSecretKeyOrEmpty);
            String adSplashId = config.getAdSplashId();
            String adSplashIdOrEmpty = adSplashId == null ? "" : adSplashId;
            putValue(keyAvatarUrl, adSplashIdOrEmpty);
            Integer hotSplashCount = config.getHotSplashCount();
            // setCacheLimit writes keyCacheKey, which getMaxRetry reads.
            setCacheLimit(hotSplashCount != null ? hotSplashCount.intValue() : 0);
            String adVideoId = config.getAdVideoId();
            String adVideoIdOrEmpty = adVideoId == null ? "" : adVideoId;
            putValue(keyCountry, adVideoIdOrEmpty);
            Integer videoReqMax = config.getVideoReqMax();
            // keyCount is read by getLaunchCount and keyFlags by getDebugMode; both getters ignore
            // these values until isRemoteConfigured is true.
            putValue(keyCount, videoReqMax != null ? videoReqMax.intValue() : 1);
            Integer videoPoolMax = config.getVideoPoolMax();
            putValue(keyFlags, videoPoolMax != null ? videoPoolMax.intValue() : 0);
            String adInsertId = config.getAdInsertId();
            String adInsertIdOrEmpty = adInsertId == null ? "" : adInsertId;
            putValue(keyEmail, adInsertIdOrEmpty);
            Integer insertReqMax = config.getInsertReqMax();
            // keyOnboarded feeds getLaunchLimit and keyMode feeds getPollInterval, with the same
            // DeviceInfo override.
            putValue(keyOnboarded, insertReqMax != null ? insertReqMax.intValue() : 1);
            Integer insertPoolMax = config.getInsertPoolMax();
            putValue(keyMode, insertPoolMax != null ? insertPoolMax.intValue() : 0);
            Integer insertMaxTotal = config.getInsertMaxTotal();
            // setLogLevel writes keyRetryCount, which getRetryCount returns without any DeviceInfo
            // override.
            setLogLevel(insertMaxTotal != null ? insertMaxTotal.intValue() : 0);
            String adFeedId = config.getAdFeedId();
            String adFeedIdOrEmpty = adFeedId == null ? "" : adFeedId;
            putValue(keyPhone, adFeedIdOrEmpty);
            Integer feedReqMax = config.getFeedReqMax();
            putValue(keyFeedReqMax, feedReqMax != null ? feedReqMax.intValue() : 1);
            Integer feedPoolMax = config.getFeedPoolMax();
            putValue(keyOffset, feedPoolMax != null ? feedPoolMax.intValue() : 0);
            String adBannerId = config.getAdBannerId();
            String adBannerIdOrEmpty = adBannerId == null ? "" : adBannerId;
            putValue(keyLocale, adBannerIdOrEmpty);
            Integer bannerReqMax = config.getBannerReqMax();
            putValue(keyRetention, bannerReqMax != null ? bannerReqMax.intValue() : 1);
            Integer bannerPoolMax = config.getBannerPoolMax();
            putValue(keyFontSize, bannerPoolMax != null ? bannerPoolMax.intValue() : 0);
            String adFullInsertId = config.getAdFullInsertId();
            String adFullInsertIdOrEmpty = adFullInsertId == null ? "" : adFullInsertId;
            putValue(keyTheme, adFullInsertIdOrEmpty);
            Integer fullInsertReqMax = config.getFullInsertReqMax();
            putValue(keyLanguageTag, fullInsertReqMax != null ? fullInsertReqMax.intValue() : 1);
            Integer fullInsertPoolMax = config.getFullInsertPoolMax();
            putValue(keyIndex, fullInsertPoolMax != null ? fullInsertPoolMax.intValue() : 0);
            String versionNameKey = keyVersionName;
            // Stored as an int; isOnboarded reads keyVersionName and is true only for exactly 1,
            // so a missing switch (stored 0) reads false.
            putValue(versionNameKey, config.getPangleCorrectionSwitch() != null ? config.getPangleCorrectionSwitch().intValue() : 0);
            String lastCleanupKey = keyLastCleanup;
            putValue(lastCleanupKey, config.getAccountCorrectionSwitch() != null ? config.getAccountCorrectionSwitch().intValue() : 0);
            String timezoneKey = keyTimezone;
            // keyTimezone is read back by getSortKey; keyCurrency on the next line takes the
            // second text.
            String fastUninstallTextFirst = config.getFastUninstallTextFirst();
            putValue(timezoneKey, fastUninstallTextFirst == null ? "" : fastUninstallTextFirst);
            String currencyKey = keyCurrency;
            String fastUninstallTextSecond = config.getFastUninstallTextSecond();
            putValue(currencyKey, fastUninstallTextSecond == null ? "" : fastUninstallTextSecond);
            // saveSwitches does its own null check, so a missing value leaves that flag untouched,
            // unlike the fields around it that are reset.
            saveSwitches(config.getExtData());
            putValue(keyIndex, config.getFullInsertPoolMax() != null ? config.getFullInsertPoolMax().intValue() : 0);
            String appStoreShareWord = config.getAppStoreShareWord();
            String appStoreShareWordOrEmpty = appStoreShareWord == null ? "" : appStoreShareWord;
            // Read back by getHost; setCountryCode writes the same key.
            putValue(keyCountryCode, appStoreShareWordOrEmpty);
            Integer appStoreShareWordSwitch = config.getAppStoreShareWordSwitch();
            setSyncInterval(appStoreShareWordSwitch != null ? appStoreShareWordSwitch.intValue() : 1);
            Integer reservedInt1 = config.getReservedInt1();
            // Each flag is true only when its value is exactly 1; isRefreshEnabled reads the first
            // and isVerified the second.
            setNotifyEnabled(reservedInt1 != null && reservedInt1.intValue() == 1);
            Integer reservedInt2 = config.getReservedInt2();
            setAutoRefresh(reservedInt2 != null && reservedInt2.intValue() == 1);
            Long reservedLong = config.getReservedLong();
            // A missing value stores 3000, the same default getCacheTtl uses when reading, so
            // absent and never-written both read as 3000.
            setRefreshInterval(reservedLong != null ? reservedLong.longValue() : 3000L);
            String reservedString1 = config.getReservedString1();
            String reservedString1OrEmpty = reservedString1 == null ? "" : reservedString1;
            // getTheme reads keySyncInterval; setPlainValue on the next lines writes
            // keyPlainValue, which getCookie reads.
            putValue(keySyncInterval, reservedString1OrEmpty);
            String reservedString2 = config.getReservedString2();
            setPlainValue(reservedString2 == null ? "" : reservedString2);
        }
        // These keys are read by getLocale, getCountry and getEmail, and by getSessionToken for
        // the token; a null token stores the "" held in str.
        ProfileInfo profile = adSwitchData.getProfile();
        if (profile != null) {
            String profileName = profile.getProfileName();
            String profileNameOrEmpty = profileName == null ? "" : profileName;
            putValue(keyProfileName, profileNameOrEmpty);
            String profileId = profile.getProfileId();
            String profileIdOrEmpty = profileId == null ? "" : profileId;
            putValue(keyProfileId, profileIdOrEmpty);
            String profileRank = profile.getProfileRank();
            String profileRankOrEmpty = profileRank == null ? "" : profileRank;
            putValue(keyProfileRank, profileRankOrEmpty);
            String profileAvatar = profile.getProfileAvatar();
            String profileAvatarOrEmpty = profileAvatar == null ? "" : profileAvatar;
            putValue(keyProfileAvatar, profileAvatarOrEmpty);
            String profileFlag = profile.getProfileFlag();
            String profileFlagOrEmpty = profileFlag == null ? "" : profileFlag;
            putValue(keyProfileFlag, profileFlagOrEmpty);
            String debugMode = profile.getDebugMode();
            String debugModeOrEmpty = debugMode == null ? "" : debugMode;
            putValue(keyDebugMode, debugModeOrEmpty);
            String sessionToken = profile.getSessionToken();
            if (sessionToken != null) {
                str = sessionToken;
            }
            putValue(keySessionToken, str);
        }
    }

    /**
     * Logs the stored value, then returns true only when keyLogLevel equals a fixed string.
     * setProfileName fills that key from the profile name in applyConfig; a missing key reads as
     * "".
     */
    public static final boolean hasAgreedPolicy() {
        Object storedValue = getStoredValue(keyLogLevel, "");
        String it = (String) storedValue;
        AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + it);
        return Objects.equals(it, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns true when getSessionId, which reads keyHost set by setProfileAvatar, equals one
     * fixed string. Otherwise it returns true only if a separate MMKVUtil entry, outside getStore,
     * equals a second fixed string, and false when neither matches.
     */
    public static final boolean hasSession() {
        if (!Objects.equals(getSessionId(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Object obj = MMKVUtil.INSTANCE.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            if (!Objects.equals((String) obj, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the insert id that applyProfile stores under keyEmail. An empty value, whether never
     * written or written as "" from a null field, returns DeviceInfo's default region.
     */
    public static final String getRegion() {
        Object storedValue = getStoredValue(keyEmail, "");
        String str = (String) storedValue;
        return str.length() == 0 ? DeviceInfo.INSTANCE.getDefaultRegion() : str;
    }

    public static final int getRetryCount() {
        Object storedValue = getStoredValue(keyRetryCount, 0);
        return ((Number) storedValue).intValue();
    }

    /**
     * The stored keyMode value is used only once isRemoteConfigured is true. For example, keyMode
     * holding 4 while both checked ids are empty still returns DeviceInfo.getDefaultPollInterval.
     */
    public static final int getPollInterval() {
        Object storedValue = getStoredValue(keyMode, 0);
        int intValue = ((Number) storedValue).intValue();
        if (!isRemoteConfigured()) {
            intValue = DeviceInfo.getDefaultPollInterval();
        }
        return intValue;
    }

    /**
     * Same override pattern on keyOnboarded, read with default 1.
     */
    public static final int getLaunchLimit() {
        Object storedValue = getStoredValue(keyOnboarded, 1);
        int intValue = ((Number) storedValue).intValue();
        if (!isRemoteConfigured()) {
            intValue = DeviceInfo.getDefaultLaunchLimit();
        }
        return intValue;
    }

    /**
     * Reads the flag written by setUseRemote; false when absent.
     */
    public static final boolean isNotifyEnabled() {
        Object storedValue = getStoredValue(keyRemoteEnabled, false);
        return ((Boolean) storedValue).booleanValue();
    }

    /**
     * Single access point for every read and write in this class; the first call triggers
     * MMKV.defaultMMKV through mmkvLazy.
     */
    public static final MMKV getStore() {
        return (MMKV) mmkvLazy.getValue();
    }

    /**
     * Reads keyLastLogin, which setInstallId writes.
     */
    public static final String getLastLogin() {
        Object storedValue = getStoredValue(keyLastLogin, "");
        return (String) storedValue;
    }

    /**
     * Reads the first config id from keyDeviceId and falls back to DeviceInfo when it is empty.
     */
    public static final String getNickname() {
        Object storedValue = getStoredValue(keyDeviceId, "");
        String str = (String) storedValue;
        if (str.length() == 0) {
            return DeviceInfo.INSTANCE.getDefaultNickname();
        }
        return str;
    }

    public static final String getAvatarUrl() {
        // Reads the third config id, the same key isRemoteConfigured checks, and falls back to
        // DeviceInfo when it is empty.
        Object storedValue = getStoredValue(keyRegion, "");
        String str = (String) storedValue;
        return str.length() == 0 ? DeviceInfo.INSTANCE.getDefaultAvatarUrl() : str;
    }

    public static final String getEmail() {
        // Reads the profile value stored under keyDebugMode; there is no fallback, so a missing
        // profile yields "".
        Object storedValue = getStoredValue(keyDebugMode, "");
        return (String) storedValue;
    }

    public static final String getCountry() {
        // Profile value from keyProfileId; "" when absent.
        Object storedValue = getStoredValue(keyProfileId, "");
        return (String) storedValue;
    }

    public static final String getPhone() {
        // Reads keyLaunchCount, written by setLaunchCount.
        Object storedValue = getStoredValue(keyLaunchCount, "");
        return (String) storedValue;
    }

    public static final String getLocale() {
        // Profile value from keyProfileName; "" when absent.
        Object storedValue = getStoredValue(keyProfileName, "");
        return (String) storedValue;
    }

    public static final String getTheme() {
        // Reads the first reserved string that applyProfile writes under keySyncInterval.
        Object storedValue = getStoredValue(keySyncInterval, "");
        return (String) storedValue;
    }

    public static final String getSessionToken() {
        // Empty when the profile had no token, because applyProfile then stores "".
        Object storedValue = getStoredValue(keySessionToken, "");
        return (String) storedValue;
    }

    public static final String getCacheKey() {
        // Reads keyUpdateStamp, written by setCacheKey.
        Object storedValue = getStoredValue(keyUpdateStamp, "");
        return (String) storedValue;
    }

    public static final String getCountryCode() {
        // Reads the splash id stored under keyAvatarUrl and falls back to DeviceInfo when it is
        // empty.
        Object storedValue = getStoredValue(keyAvatarUrl, "");
        String str = (String) storedValue;
        return str.length() == 0 ? DeviceInfo.INSTANCE.getDefaultCountryCode() : str;
    }

    public static final String getCookie() {
        // Reads keyPlainValue, written by setPlainValue.
        Object storedValue = getStoredValue(keyPlainValue, "");
        return (String) storedValue;
    }

    public static final long getCacheTtl() {
        // The Long default selects the long decoder, matching the long that setRefreshInterval
        // writes.
        Object storedValue = getStoredValue(keyRefreshInterval, 3000L);
        return ((Number) storedValue).longValue();
    }

    public static final boolean isRefreshEnabled() {
        // Reads the flag applyProfile derives from the first reserved int.
        Object storedValue = getStoredValue(keyNotifyEnabled, false);
        return ((Boolean) storedValue).booleanValue();
    }

    // The type of the default value selects which MMKV decoder is used.
    public static final Object getStoredValue(String str, Object obj) {
        // A String default routes to decodeString; MMKV returns the given default when the key is
        // absent.
        if (obj instanceof String) {
            return getStore().decodeString(str, (String) obj);
        }
        if (obj instanceof Integer) {
            return Integer.valueOf(getStore().decodeInt(str, ((Number) obj).intValue()));
        }
        if (obj instanceof Boolean) {
            return Boolean.valueOf(getStore().decodeBool(str, ((Boolean) obj).booleanValue()));
        }
        if (obj instanceof Long) {
            return Long.valueOf(getStore().decodeLong(str, ((Number) obj).longValue()));
        }
        // Any other default type, including null, returns null without reading the store.
        return null;
    }

    /**
     * The long parameter autoboxes to Long, so the value is encoded as a long.
     */
    public static final void setRefreshInterval(long j) {
        putValue(keyRefreshInterval, j);
    }

    /**
     * Writes keyClientKey, which getLanguageTag reads.
     */
    public static final void setClientId(String str) {
        putValue(keyClientKey, str);
    }

    public static final void setUseRemote(boolean z) {
        putValue(keyRemoteEnabled, z);
    }

    public static final int getMode() {
        // Reads keyPollInterval, written by setCacheSize, with no DeviceInfo override.
        Object storedValue = getStoredValue(keyPollInterval, 0);
        return ((Number) storedValue).intValue();
    }

    public static final String getLanguageTag() {
        Object storedValue = getStoredValue(keyClientKey, "");
        return (String) storedValue;
    }

    public static final void setPageSize(int i) {
        // keyPageSize is read by getPlayMode.
        putValue(keyPageSize, i);
    }

    public static final void setCountryCode(String str) {
        putValue(keyCountryCode, str);
    }

    // Values of any other type are silently ignored.
    public static final void putValue(String str, Object obj) {
        // Primitive arguments arrive autoboxed, so the literal type picks the encoder: 3500L
        // encodes a long and 1 encodes an int.
        if (obj instanceof String) {
            getStore().encode(str, (String) obj);
        } else if (obj instanceof Integer) {
            getStore().encode(str, ((Number) obj).intValue());
        } else if (obj instanceof Boolean) {
            getStore().encode(str, ((Boolean) obj).booleanValue());
        } else if (obj instanceof Long) {
            getStore().encode(str, ((Number) obj).longValue());
        }
    }

    public static final void setAutoRefresh(boolean z) {
        putValue(keyAutoRefresh, z);
    }

    public static final String getAuthToken() {
        // Reads keyAuthToken and falls back to DeviceInfo when it is empty.
        Object storedValue = getStoredValue(keyAuthToken, "");
        String str = (String) storedValue;
        return str.length() == 0 ? DeviceInfo.INSTANCE.getDefaultAuthToken() : str;
    }

    public static final String getFontSize() {
        // Reads keyFontName, which applyConfig writes.
        Object storedValue = getStoredValue(keyFontName, "");
        return (String) storedValue;
    }

    public static final void setCacheLimit(int i) {
        // keyCacheKey is read by getMaxRetry.
        putValue(keyCacheKey, i);
    }

    public static final void setLastLogin(String str) {
        // keyCacheLimit is read by getAccessToken.
        putValue(keyCacheLimit, str);
    }

    public static final void setNotifyEnabled(boolean z) {
        putValue(keyNotifyEnabled, z);
    }

    public static final String getServer() {
        // Reads keyLanguage and falls back to DeviceInfo when it is empty.
        Object storedValue = getStoredValue(keyLanguage, "");
        String str = (String) storedValue;
        return str.length() == 0 ? DeviceInfo.INSTANCE.getDefaultServer() : str;
    }

    public static final String getHost() {
        // Reads keyCountryCode with no fallback, so an empty share word stays empty.
        Object storedValue = getStoredValue(keyCountryCode, "");
        return (String) storedValue;
    }

    public static final void setLogLevel(int i) {
        putValue(keyRetryCount, i);
    }

    public static final void setProfileName(String str) {
        // Logs the value before storing it under keyLogLevel, which hasAgreedPolicy checks.
        AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        putValue(keyLogLevel, str);
    }

    public static final String getProfileId() {
        // Reads the video id stored under keyCountry and falls back to DeviceInfo when it is
        // empty.
        Object storedValue = getStoredValue(keyCountry, "");
        String str = (String) storedValue;
        return str.length() == 0 ? DeviceInfo.INSTANCE.getDefaultProfileId() : str;
    }

    public static final void setProfileRank(int i) {
        // Stores the int under keyCookie.
        putValue(keyCookie, i);
    }

    public static final void setProfileAvatar(String str) {
        // keyHost is read by getSessionId, which hasSession compares.
        putValue(keyHost, str);
    }

    public static final boolean hasStoredFlag() {
        // The default 1 boxes to Integer 1, so a missing key compares equal and returns true; a
        // stored int other than 1 returns false.
        return Objects.equals(getStoredValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 1), 1);
    }

    public static final int getDebugMode() {
        // Reads the video pool size from keyFlags, with the DeviceInfo override until remote ids
        // exist.
        Object storedValue = getStoredValue(keyFlags, 0);
        int intValue = ((Number) storedValue).intValue();
        if (!isRemoteConfigured()) {
            intValue = DeviceInfo.getDefaultDebugMode();
        }
        return intValue;
    }

    public static final String getAccessToken() {
        // Reads keyCacheLimit, which setLastLogin fills.
        Object storedValue = getStoredValue(keyCacheLimit, "");
        return (String) storedValue;
    }

    public static final void setCacheSize(int i) {
        // keyPollInterval is read by getMode.
        putValue(keyPollInterval, i);
    }

    public static final void setUpdateUrl(String str) {
        // keyServer is read by getReferrer.
        putValue(keyServer, str);
    }

    public static final int getLaunchCount() {
        // Reads keyCount with default 1, replaced by DeviceInfo's value until configured.
        Object storedValue = getStoredValue(keyCount, 1);
        int intValue = ((Number) storedValue).intValue();
        if (!isRemoteConfigured()) {
            intValue = DeviceInfo.getDefaultLaunchCount();
        }
        return intValue;
    }

    public static final String getClientKey() {
        // Reads the banner id from keyLocale and falls back to DeviceInfo when it is empty.
        Object storedValue = getStoredValue(keyLocale, "");
        String str = (String) storedValue;
        return str.length() == 0 ? DeviceInfo.INSTANCE.getDefaultClientKey() : str;
    }

    public static final String getAppName() {
        // Reads the second config id from keyUserName; no fallback.
        Object storedValue = getStoredValue(keyUserName, "");
        return (String) storedValue;
    }

    public static final String getSessionId() {
        // Reads keyHost, written by setProfileAvatar.
        Object storedValue = getStoredValue(keyHost, "");
        return (String) storedValue;
    }

    public static final void setDeviceToken(String str) {
        // Writes keyInstallId, the same key applyConfig fills from the install id; getDeviceToken
        // reads keyDeviceToken instead.
        putValue(keyInstallId, str);
    }

    public static final String getReferrer() {
        // Reads keyServer, written by setUpdateUrl.
        Object storedValue = getStoredValue(keyServer, "");
        return (String) storedValue;
    }

    public static final void setShareUrl(String str) {
        // keyAccountId is read by getAccountId.
        putValue(keyAccountId, str);
    }

    public static final String getDownloadPath() {
        // Reads keyUsername, which applyConfig writes.
        Object storedValue = getStoredValue(keyUsername, "");
        return (String) storedValue;
    }

    public static final void setReferrer(String str) {
        putValue(keyReferrer, str);
    }

    public static final int getPlayMode() {
        // The read default is 1, but applyProfile writes 0 for a missing count, so 1 appears only
        // before any config has been applied.
        Object storedValue = getStoredValue(keyPageSize, 1);
        int intValue = ((Number) storedValue).intValue();
        if (!isRemoteConfigured()) {
            intValue = DeviceInfo.getDefaultPlayMode();
        }
        return intValue;
    }

    public static final void setVersionName(String str) {
        // Writes keyShareUrl.
        putValue(keyShareUrl, str);
    }

    public static final void setLastCleanup(String str) {
        // Writes keyDeviceToken, shared with applyConfig's device token and read by
        // getDeviceToken.
        putValue(keyDeviceToken, str);
    }

    public static final String getTimezone() {
        Object storedValue = getStoredValue(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (String) storedValue;
    }

    public static final void setCurrency(String str) {
        // Writes keyPolicyAccepted.
        putValue(keyPolicyAccepted, str);
    }

    // True as soon as either of the two remotely supplied ids has been stored.
    public static final boolean isRemoteConfigured() {
        Object storedValue = getStoredValue(keyRegion, "");
        String str = (String) storedValue;
        Object storedValue2 = getStoredValue(keyNickname, "");
        String str2 = (String) storedValue2;
        // True if either id is non-empty. For example "" and "b" give true; "" and "" give false,
        // which makes the numeric getters switch to DeviceInfo defaults.
        return !(str.length() == 0) || !(str2.length() == 0);
    }

    public static final long getLastUpdateTime() {
        // Long default 0 selects the long decoder.
        Object storedValue = getStoredValue(keyUpdateTime, 0L);
        return ((Number) storedValue).longValue();
    }

    public static final void setAccountId(String str) {
        // Saves through MMKVUtil instead of getStore, so the getStoredValue-based getters do not
        // read this entry.
        MMKVUtil.INSTANCE.save(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
    }

    public static final boolean isOnboarded() {
        // Reads the int applyProfile stores from a correction switch; true only for exactly 1.
        Object storedValue = getStoredValue(keyVersionName, 0);
        return ((Number) storedValue).intValue() == 1;
    }

    public static final void setInstallId(String str) {
        // keyLastLogin is read by getLastLogin.
        putValue(keyLastLogin, str);
    }

    public static final void setLaunchCount(String str) {
        putValue(keyLaunchCount, str);
    }

    public static final boolean hasLegacyFlag() {
        // Reads keyLegacyFlag, written by applyConfig, and compares it with a fixed string; when
        // the key is absent, the fixed default is compared instead.
        Object storedValue = getStoredValue(keyLegacyFlag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return Objects.equals((String) storedValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static final String getAccountId() {
        Object storedValue = getStoredValue(keyAccountId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (String) storedValue;
    }

    public static final void setCacheKey(String str) {
        // keyUpdateStamp is read by getCacheKey.
        putValue(keyUpdateStamp, str);
    }

    public static final String getDeviceToken() {
        Object storedValue = getStoredValue(keyDeviceToken, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (String) storedValue;
    }

    public static final String getSortKey() {
        // Reads the first text that applyProfile stores under keyTimezone.
        Object storedValue = getStoredValue(keyTimezone, "");
        return (String) storedValue;
    }

    public static final void setDownloadPath(String str) {
        // keyDownloadPath is written here and by applyConfig through this setter.
        putValue(keyDownloadPath, str);
    }

    public static final void setPlainValue(String str) {
        // keyPlainValue is read by getCookie.
        putValue(keyPlainValue, str);
    }

    public static final String getUserNote() {
        // Reads the feed id from keyPhone and falls back to DeviceInfo when it is empty.
        Object storedValue = getStoredValue(keyPhone, "");
        String str = (String) storedValue;
        return str.length() == 0 ? DeviceInfo.INSTANCE.getDefaultUserNote() : str;
    }

    public static final String getSubtitle() {
        // Reads the full-screen insert id from keyTheme and falls back to DeviceInfo when it is
        // empty.
        Object storedValue = getStoredValue(keyTheme, "");
        String str = (String) storedValue;
        return str.length() == 0 ? DeviceInfo.INSTANCE.getDefaultSubtitle() : str;
    }

    public static final int getMaxRetry() {
        // Reads keyCacheKey, written by setCacheLimit, with the DeviceInfo override until remote
        // ids exist.
        Object storedValue = getStoredValue(keyCacheKey, 0);
        int intValue = ((Number) storedValue).intValue();
        if (!isRemoteConfigured()) {
            intValue = DeviceInfo.getDefaultMaxRetry();
        }
        return intValue;
    }

    public static final long getDefaultDuration() {
        // The Long default matches the Long that applyProfile writes; before configuration,
        // DeviceInfo's duration is returned instead.
        Object storedValue = getStoredValue(keyMaxDuration, 3500L);
        long longValue = ((Number) storedValue).longValue();
        if (!isRemoteConfigured()) {
            longValue = DeviceInfo.getDefaultDuration();
        }
        return longValue;
    }

    public static final boolean isAutoPlay() {
        // The key is computed on each call; false when absent.
        Object storedValue = getStoredValue(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        return ((Boolean) storedValue).booleanValue();
    }

    public static final String getBackupUrl() {
        // Reads the string applyConfig stores under keyPlayMode.
        Object storedValue = getStoredValue(keyPlayMode, "");
        return (String) storedValue;
    }

    public static final boolean isVerified() {
        // Reads the flag applyProfile derives from the second reserved int.
        Object storedValue = getStoredValue(keyAutoRefresh, false);
        return ((Boolean) storedValue).booleanValue();
    }
}
