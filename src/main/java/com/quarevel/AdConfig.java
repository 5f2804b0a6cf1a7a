/*
 * Holds one advertising configuration as a plain value object whose fields Gson fills by
 * reflection, each field bound to the JSON key in its SerializedName annotation. It carries SDK
 * application identifiers, per-format ad slot identifiers, numeric limits and counters, switches,
 * display texts and a nested MarketSwitchConfig. The getters return the stored values unchanged.
 * hashCode and equals cover the same fields in the same order, so two instances that compare equal
 * always hash alike. toString joins every field's value into one string in that same order.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * The class is final and its shown members are only private fields, getters and the three Object
 * overrides, so code using an instance can read it but cannot change it.
 */
public final class AdConfig {

	/**
	 * Every field uses a boxed type, so a key missing from the JSON leaves the field null rather
	 * than zero; callers must tell "absent" from "0" themselves.
	 */
	@SerializedName("aggregationPlatform")
	private Integer aggregationPlatform;
	/**
	 * The app identifiers are stored exactly as received; no trimming, format check or
	 * empty-string handling happens here.
	 */
	@SerializedName("oceanAppId")
	private String oceanAppId;
	@SerializedName("wechatAppId")
	private String wechatAppId;
	/**
	 * These three identifiers share a prefix and are read separately through their own getters,
	 * except txAppId, which only takes part in equality, hashing and toString.
	 */
	@SerializedName("txAppId")
	private String txAppId;
	@SerializedName("txActionSetId")
	private String txActionSetId;
	@SerializedName("txAppSecretKey")
	private String txAppSecretKey;
	@SerializedName("pangleAppId")
	private String pangleAppId;
	@SerializedName("sigmobAppId")
	private String sigmobAppId;

	/**
	 * The six slot identifiers below each map to one ad format and are independent; any of them
	 * may be null when the server omits it.
	 */
	@SerializedName("adSplashId")
	private String adSplashId; // 广告位ID 开屏广告
	@SerializedName("adInsertId")
	private String adInsertId; // 广告位ID 插屏广告
	@SerializedName("adFullInsertId")
	private String adFullInsertId; // 广告位ID 全屏广告
	@SerializedName("adVideoId")
	private String adVideoId; // 广告位ID 视频广告
	@SerializedName("adFeedId")
	private String adFeedId; // 广告位ID 信息流广告
	@SerializedName("adBannerId")
	private String adBannerId; // 广告位ID 横幅广告

	/**
	 * hotSplashTime is the only Long among the counters, so it alone hashes through Long.hashCode;
	 * the units of these values are not defined in this class.
	 */
	@SerializedName("coldSplashCount")
	private Integer coldSplashCount;
	@SerializedName("hotSplashTime")
	private Long hotSplashTime;
	@SerializedName("hotSplashCount")
	private Integer hotSplashCount;
	@SerializedName("insertCount")
	private Integer insertCount;
	@SerializedName("insertMaxTotal")
	private Integer insertMaxTotal;
	
	/**
	 * The ReqMax and PoolMax values come in pairs for each ad format; this class keeps them as
	 * received and does not enforce any relation between the two or any lower bound.
	 */
	@SerializedName("insertReqMax")
	private Integer insertReqMax;
	@SerializedName("insertPoolMax")
	private Integer insertPoolMax;
	@SerializedName("fullInsertReqMax")
	private Integer fullInsertReqMax;
	@SerializedName("fullInsertPoolMax")
	private Integer fullInsertPoolMax;
	@SerializedName("videoReqMax")
	private Integer videoReqMax;
	@SerializedName("videoPoolMax")
	private Integer videoPoolMax;
	@SerializedName("feedReqMax")
	private Integer feedReqMax;
	@SerializedName("feedPoolMax")
	private Integer feedPoolMax;
	@SerializedName("bannerReqMax")
	private Integer bannerReqMax;
	@SerializedName("bannerPoolMax")
	private Integer bannerPoolMax;
	
	/**
	 * The switch fields are Integers, not booleans, so the meaning of each value is decided by the
	 * code that reads them.
	 */
	@SerializedName("preloadTime")
	private Integer preloadTime;
	@SerializedName("pangleCorrectionSwitch")
	private Integer pangleCorrectionSwitch;
	@SerializedName("accountCorrectionSwitch")
	private Integer accountCorrectionSwitch;
	@SerializedName("fastUninstallTextFirst")
	private String fastUninstallTextFirst;
	@SerializedName("fastUninstallTextSecond")
	private String fastUninstallTextSecond;
	@SerializedName("appStoreShareWord")
	private String appStoreShareWord;
	@SerializedName("appStoreShareWordSwitch")
	private Integer appStoreShareWordSwitch;
	/**
	 * Gson builds this nested object from a JSON object under the same key; its part in equals and
	 * hashCode depends on MarketSwitchConfig's own methods.
	 */
	@SerializedName("extData")
	private MarketSwitchConfig extData; // 扩展字段配置

	@SerializedName("")
	private Integer reservedInt1; // 预留字段 int
	@SerializedName("")
	private Integer reservedInt2; // 预留字段 int
	@SerializedName("")
	private Long reservedLong; // 预留字段 long
	@SerializedName("")
	private String reservedString1; // 预留字段 string
	@SerializedName("")
	private String reservedString2; // 预留字段 string
	/**
	 * This field comes last in the hash chain and in the equality checks, so it affects the hash
	 * only through the final multiply-and-add.
	 */
	@SerializedName("teleUserEnterCount")
	private Integer teleUserEnterCount;
	

	/**
	 * Each getter returns the field directly, so it yields null whenever the matching key was
	 * absent or explicitly null in the JSON.
	 */
	public final String getOceanAppId() {
		return oceanAppId;
	}

	public final String getWechatAppId() {
		return wechatAppId;
	}

	public final String getPangleAppId() {
		return pangleAppId;
	}
	
	public final String getSigmobAppId() {
		return sigmobAppId;
	}

	public final String getAdSplashId() {
		return adSplashId;
	}

	public final String getAdInsertId() {
		return adInsertId;
	}
	
	public final String getAdFullInsertId() {
		return adFullInsertId;
	}

	public final String getAdVideoId() {
		return adVideoId;
	}

	public final String getAdFeedId() {
		return adFeedId;
	}

	public final String getAdBannerId() {
		return adBannerId;
	}

	/**
	 * Assigning one of these boxed getters to an int or long unboxes it and throws
	 * NullPointerException when the value is null, so check for null first.
	 */
	public final Integer getColdSplashCount() {
		return coldSplashCount;
	}

	/**
	 * Returned as a Long; comparing two results with == tests identity, not value, so use equals
	 * or unbox after a null check.
	 */
	public final Long getHotSplashTime() {
		return hotSplashTime;
	}

	public final Integer getHotSplashCount() {
		return hotSplashCount;
	}

	public final Integer getInsertMaxTotal() {
		return insertMaxTotal;
	}

	public final Integer getReservedInt2() {
		return reservedInt2;
	}

	public final String getReservedString1() {
		return reservedString1;
	}

	public final Long getReservedLong() {
		return reservedLong;
	}

	public final Integer getReservedInt1() {
		return reservedInt1;
	}

	public final String getReservedString2() {
		return reservedString2;
	}

	public final Integer getPreloadTime() {
		return preloadTime;
	}
	
	public final Integer getPangleCorrectionSwitch() {
		return pangleCorrectionSwitch;
	}
	
	public final Integer getInsertReqMax() {
		return insertReqMax;
	}

	public final Integer getInsertPoolMax() {
		return insertPoolMax;
	}

	public final Integer getFullInsertReqMax() {
		return fullInsertReqMax;
	}

	public final Integer getFullInsertPoolMax() {
		return fullInsertPoolMax;
	}

	public final Integer getVideoReqMax() {
		return videoReqMax;
	}

	public final Integer getVideoPoolMax() {
		return videoPoolMax;
	}

	public final Integer getFeedReqMax() {
		return feedReqMax;
	}

	public final Integer getFeedPoolMax() {
		return feedPoolMax;
	}

	public final Integer getBannerReqMax() {
		return bannerReqMax;
	}

	public final Integer getBannerPoolMax() {
		return bannerPoolMax;
	}

	public final Integer getAccountCorrectionSwitch() {
		return accountCorrectionSwitch;
	}

	public final String getFastUninstallTextFirst() {
		return fastUninstallTextFirst;
	}

	public final String getFastUninstallTextSecond() {
		return fastUninstallTextSecond;
	}

	public final String getAppStoreShareWord() {
		return appStoreShareWord;
	}

	public final Integer getAppStoreShareWordSwitch() {
		return appStoreShareWordSwitch;
	}

	/**
	 * Returns the nested object held by this instance rather than a new one, so two calls yield
	 * the same reference.
	 */
	public final MarketSwitchConfig getExtData() {
		return extData;
	}

	public final Integer getTeleUserEnterCount() {
		return teleUserEnterCount;
	}
	
	public final String getTxActionSetId() {
		return txActionSetId;
	}

	public final String getTxAppSecretKey() {
		return txAppSecretKey;
	}

	/**
	 * Produces a hash over the same fields equals compares, which keeps the two consistent for use
	 * in HashMap or HashSet keys.
	 */
	@Override
	public final int hashCode() {
		// Starting from 0 means an instance with every field null hashes to 0.
		int tempResult = 0;
		// Each step multiplies the running value by 31 and adds the field's hash, with null
		// counting as 0; for example aggregationPlatform = 1 gives 1 here, and a null oceanAppId
		// then gives 31 * 1 + 0 = 31 on the next line.
		tempResult = 31 * tempResult + (aggregationPlatform == null ? 0 : aggregationPlatform.hashCode());
		// Integer arithmetic wraps silently on overflow, which is harmless here because only the
		// bit pattern matters for hashing.
		tempResult = 31 * tempResult + (oceanAppId == null ? 0 : oceanAppId.hashCode());
		tempResult = 31 * tempResult + (wechatAppId == null ? 0 : wechatAppId.hashCode());
		
		tempResult = 31 * tempResult + (txAppId == null ? 0 : txAppId.hashCode());
		tempResult = 31 * tempResult + (txActionSetId == null ? 0 : txActionSetId.hashCode());
		tempResult = 31 * tempResult + (txAppSecretKey == null ? 0 : txAppSecretKey.hashCode());
		
		tempResult = 31 * tempResult + (pangleAppId == null ? 0 : pangleAppId.hashCode());
		tempResult = 31 * tempResult + (sigmobAppId == null ? 0 : sigmobAppId.hashCode());

		tempResult = 31 * tempResult + (adSplashId == null ? 0 : adSplashId.hashCode());
		tempResult = 31 * tempResult + (adInsertId == null ? 0 : adInsertId.hashCode());
		tempResult = 31 * tempResult + (adFullInsertId == null ? 0 : adFullInsertId.hashCode());
		tempResult = 31 * tempResult + (adVideoId == null ? 0 : adVideoId.hashCode());
		tempResult = 31 * tempResult + (adFeedId == null ? 0 : adFeedId.hashCode());
		tempResult = 31 * tempResult + (adBannerId == null ? 0 : adBannerId.hashCode());
		tempResult = 31 * tempResult + (coldSplashCount == null ? 0 : coldSplashCount.hashCode());
		// A Long hashes as the xor of its upper and lower 32 bits; for example 5000 fits in the
		// low half and hashes to 5000.
		tempResult = 31 * tempResult + (hotSplashTime == null ? 0 : hotSplashTime.hashCode());
		tempResult = 31 * tempResult + (hotSplashCount == null ? 0 : hotSplashCount.hashCode());
		// insertCount has no getter but is still hashed, so it still distinguishes two instances.
		tempResult = 31 * tempResult + (insertCount == null ? 0 : insertCount.hashCode());
		tempResult = 31 * tempResult + (insertMaxTotal == null ? 0 : insertMaxTotal.hashCode());
		tempResult = 31 * tempResult + (insertReqMax == null ? 0 : insertReqMax.hashCode());
		tempResult = 31 * tempResult + (insertPoolMax == null ? 0 : insertPoolMax.hashCode());
		tempResult = 31 * tempResult + (fullInsertReqMax == null ? 0 : fullInsertReqMax.hashCode());
		tempResult = 31 * tempResult + (fullInsertPoolMax == null ? 0 : fullInsertPoolMax.hashCode());
		tempResult = 31 * tempResult + (videoReqMax == null ? 0 : videoReqMax.hashCode());
		tempResult = 31 * tempResult + (videoPoolMax == null ? 0 : videoPoolMax.hashCode());
		tempResult = 31 * tempResult + (feedReqMax == null ? 0 : feedReqMax.hashCode());
		tempResult = 31 * tempResult + (feedPoolMax == null ? 0 : feedPoolMax.hashCode());
		tempResult = 31 * tempResult + (bannerReqMax == null ? 0 : bannerReqMax.hashCode());
		tempResult = 31 * tempResult + (bannerPoolMax == null ? 0 : bannerPoolMax.hashCode());
		tempResult = 31 * tempResult + (preloadTime == null ? 0 : preloadTime.hashCode());
		tempResult = 31 * tempResult + (pangleCorrectionSwitch == null ? 0 : pangleCorrectionSwitch.hashCode());
		tempResult = 31 * tempResult + (accountCorrectionSwitch == null ? 0 : accountCorrectionSwitch.hashCode());
		tempResult = 31 * tempResult + (fastUninstallTextFirst == null ? 0 : fastUninstallTextFirst.hashCode());
		tempResult = 31 * tempResult + (fastUninstallTextSecond == null ? 0 : fastUninstallTextSecond.hashCode());
		tempResult = 31 * tempResult + (appStoreShareWord == null ? 0 : appStoreShareWord.hashCode());
		tempResult = 31 * tempResult + (appStoreShareWordSwitch == null ? 0 : appStoreShareWordSwitch.hashCode());
		
		// A null extData adds 0, the same as any other null field.
		tempResult = 31 * tempResult + (extData == null ? 0 : extData.hashCode());
		
		tempResult = 31 * tempResult + (reservedInt1 == null ? 0 : reservedInt1.hashCode());
		tempResult = 31 * tempResult + (reservedInt2 == null ? 0 : reservedInt2.hashCode());
		tempResult = 31 * tempResult + (reservedLong == null ? 0 : reservedLong.hashCode());
		tempResult = 31 * tempResult + (reservedString1 == null ? 0 : reservedString1.hashCode());
		tempResult = 31 * tempResult + (reservedString2 == null ? 0 : reservedString2.hashCode());
		tempResult = 31 * tempResult + (teleUserEnterCount == null ? 0 : teleUserEnterCount.hashCode());
		// Because the order of steps sets each field's weight, reordering these lines changes
		// every hash value produced.
		return tempResult;
	}

	/**
	 * Compares field by field in the same order as hashCode and stops at the first difference.
	 */
	@Override
	public final boolean equals(Object other) {
		// The identity check returns true at once when an object is compared with itself, skipping
		// all field comparisons.
		if (this == other) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false here; because the class is
		// final, any match is exactly an AdConfig and the comparison is symmetric.
		if (!(other instanceof AdConfig)) {
			return false;
		}

		// The cast cannot fail after the instanceof check above.
		AdConfig castOther = (AdConfig) other;
		// Intrinsics.areEqual is the Kotlin runtime's null-safe equality: two nulls are equal, one
		// null is not, otherwise the first value's equals decides.
		if (!Intrinsics.areEqual(aggregationPlatform, castOther.aggregationPlatform))
			return false;
		
		if (!Intrinsics.areEqual(oceanAppId, castOther.oceanAppId))
			return false;
		if (!Intrinsics.areEqual(wechatAppId, castOther.wechatAppId))
			return false;
		
		if (!Intrinsics.areEqual(txAppId, castOther.txAppId))
			return false;
		if (!Intrinsics.areEqual(txActionSetId, castOther.txActionSetId))
			return false;
		if (!Intrinsics.areEqual(txAppSecretKey, castOther.txAppSecretKey))
			return false;
		
		if (!Intrinsics.areEqual(pangleAppId, castOther.pangleAppId))
			return false;
		if (!Intrinsics.areEqual(sigmobAppId, castOther.sigmobAppId))
			return false;

		if (!Intrinsics.areEqual(adSplashId, castOther.adSplashId))
			return false;
		if (!Intrinsics.areEqual(adInsertId, castOther.adInsertId))
			return false;
		if (!Intrinsics.areEqual(adFullInsertId, castOther.adFullInsertId))
			return false;
		if (!Intrinsics.areEqual(adVideoId, castOther.adVideoId))
			return false;
		if (!Intrinsics.areEqual(adFeedId, castOther.adFeedId))
			return false;
		if (!Intrinsics.areEqual(adBannerId, castOther.adBannerId))
			return false;
		if (!Intrinsics.areEqual(coldSplashCount, castOther.coldSplashCount))
			return false;
		// Long values compare by value here, so two separately boxed Longs with the same number
		// are equal.
		if (!Intrinsics.areEqual(hotSplashTime, castOther.hotSplashTime))
			return false;
		if (!Intrinsics.areEqual(hotSplashCount, castOther.hotSplashCount))
			return false;
		if (!Intrinsics.areEqual(insertCount, castOther.insertCount))
			return false;
		if (!Intrinsics.areEqual(insertMaxTotal, castOther.insertMaxTotal))
			return false;
		if (!Intrinsics.areEqual(insertReqMax, castOther.insertReqMax))
			return false;
		if (!Intrinsics.areEqual(insertPoolMax, castOther.insertPoolMax))
			return false;
		if (!Intrinsics.areEqual(fullInsertReqMax, castOther.fullInsertReqMax))
			return false;
		if (!Intrinsics.areEqual(fullInsertPoolMax, castOther.fullInsertPoolMax))
			return false;
		if (!Intrinsics.areEqual(videoReqMax, castOther.videoReqMax))
			return false;
		if (!Intrinsics.areEqual(videoPoolMax, castOther.videoPoolMax))
			return false;
		if (!Intrinsics.areEqual(feedReqMax, castOther.feedReqMax))
			return false;
		if (!Intrinsics.areEqual(feedPoolMax, castOther.feedPoolMax))
			return false;
		if (!Intrinsics.areEqual(bannerReqMax, castOther.bannerReqMax))
			return false;
		if (!Intrinsics.areEqual(bannerPoolMax, castOther.bannerPoolMax))
			return false;
		if (!Intrinsics.areEqual(preloadTime, castOther.preloadTime))
			return false;
		
		if (!Intrinsics.areEqual(pangleCorrectionSwitch, castOther.pangleCorrectionSwitch))
			return false;
		if (!Intrinsics.areEqual(accountCorrectionSwitch, castOther.accountCorrectionSwitch))
			return false;
		if (!Intrinsics.areEqual(fastUninstallTextFirst, castOther.fastUninstallTextFirst))
			return false;
		if (!Intrinsics.areEqual(fastUninstallTextSecond, castOther.fastUninstallTextSecond))
			return false;
		if (!Intrinsics.areEqual(appStoreShareWord, castOther.appStoreShareWord))
			return false;
		if (!Intrinsics.areEqual(appStoreShareWordSwitch, castOther.appStoreShareWordSwitch))
			return false;
		
		// Two nested configs count as equal only as far as MarketSwitchConfig.equals says they
		// are.
		if (!Intrinsics.areEqual(extData, castOther.extData))
			return false;
		
		if (!Intrinsics.areEqual(reservedInt1, castOther.reservedInt1))
			return false;
		if (!Intrinsics.areEqual(reservedInt2, castOther.reservedInt2))
			return false;
		if (!Intrinsics.areEqual(reservedLong, castOther.reservedLong))
			return false;
		if (!Intrinsics.areEqual(reservedString1, castOther.reservedString1))
			return false;
		if (!Intrinsics.areEqual(reservedString2, castOther.reservedString2))
			return false;
		if (!Intrinsics.areEqual(teleUserEnterCount, castOther.teleUserEnterCount))
			return false;
		// Reaching this line means every listed field matched, including the fields that have no
		// getters.
		return true;
		
	}

	/**
	 * Builds a single string from every field in the same order as hashCode and equals.
	 */
	@Override
	public final String toString() {

		// Each field value is placed after a separator returned by StringDecoder.decode, and null
		// fields appear as the text "null" through string concatenation; the result ends with a
		// closing parenthesis.
		return StringDecoder.decode(new byte[]{}, new byte[]{}) + aggregationPlatform + StringDecoder.decode(new byte[]{}, new byte[]{}) + oceanAppId + StringDecoder.decode(new byte[]{}, new byte[]{}) + wechatAppId + StringDecoder.decode(new byte[]{}, new byte[]{})
				+ txAppId + StringDecoder.decode(new byte[]{}, new byte[]{}) + txActionSetId + StringDecoder.decode(new byte[]{}, new byte[]{}) + txAppSecretKey + StringDecoder.decode(new byte[]{}, new byte[]{})
				+ pangleAppId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sigmobAppId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSplashId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInsertId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adFullInsertId + StringDecoder.decode(new byte[]{}, new byte[]{})
				+ adVideoId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adFeedId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adBannerId + StringDecoder.decode(new byte[]{}, new byte[]{})
				+ coldSplashCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + hotSplashTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + hotSplashCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + insertCount + StringDecoder.decode(new byte[]{}, new byte[]{})
				+ insertMaxTotal + StringDecoder.decode(new byte[]{}, new byte[]{}) + insertReqMax + StringDecoder.decode(new byte[]{}, new byte[]{}) + insertPoolMax + StringDecoder.decode(new byte[]{}, new byte[]{}) + fullInsertReqMax + StringDecoder.decode(new byte[]{}, new byte[]{}) + fullInsertPoolMax + StringDecoder.decode(new byte[]{}, new byte[]{})
				+ videoReqMax + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoPoolMax + StringDecoder.decode(new byte[]{}, new byte[]{}) + feedReqMax + StringDecoder.decode(new byte[]{}, new byte[]{}) + feedPoolMax + StringDecoder.decode(new byte[]{}, new byte[]{}) + bannerReqMax + StringDecoder.decode(new byte[]{}, new byte[]{}) + bannerPoolMax + StringDecoder.decode(new byte[]{}, new byte[]{})
				+ preloadTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + pangleCorrectionSwitch + StringDecoder.decode(new byte[]{}, new byte[]{}) + accountCorrectionSwitch + StringDecoder.decode(new byte[]{}, new byte[]{}) + fastUninstallTextFirst + StringDecoder.decode(new byte[]{}, new byte[]{})
				+ fastUninstallTextSecond + StringDecoder.decode(new byte[]{}, new byte[]{}) + appStoreShareWord + StringDecoder.decode(new byte[]{}, new byte[]{}) + appStoreShareWordSwitch + StringDecoder.decode(new byte[]{}, new byte[]{})
				+ extData + StringDecoder.decode(new byte[]{}, new byte[]{}) + reservedInt1 + StringDecoder.decode(new byte[]{}, new byte[]{})
				+ reservedInt2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + reservedLong + StringDecoder.decode(new byte[]{}, new byte[]{}) + reservedString1 + StringDecoder.decode(new byte[]{}, new byte[]{}) + reservedString2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + teleUserEnterCount + ")";
	}
}
