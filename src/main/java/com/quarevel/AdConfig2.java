/*
 * Holds an ad and in-app-purchase configuration that Gson fills from JSON, with value equality
 * over all ten fields and two static hooks that drive splash state. Each field binds to the JSON
 * key named in its SerializedName. A key missing from the JSON leaves its field null, so every
 * getter may return null. equals and hashCode cover the same fields, so equal configs always hash
 * alike in sets and map keys. disable sets a shared static flag on SplashState, and
 * onActivityResumed resets SplashState and then SplashAdManager.
 */
package com.quarevel;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AdConfig2 {
    /**
     * Integer rather than int, so a missing key stays null instead of becoming 0; check for null
     * before unboxing any of these flags.
     */
    @SerializedName("adInsertIsShow")
    private Integer adInsertIsShow;
    @SerializedName("adInsertIsClose")
    private Integer adInsertIsClose;
    @SerializedName("pcName")
    private String pcName;
    /**
     * Compared with List.equals in equals, so the same names in a different order make two configs
     * unequal.
     */
    @SerializedName("pcNameList")
    private List<String> pcNameList;
    /**
     * Nested object mapped to AppInfo2; equals and hashCode here delegate to AppInfo2's own
     * field-wise versions.
     */
    @SerializedName("adInsertMaterial")
    private AppInfo2 adInsertMaterial;
    @SerializedName("isPullIap")
    private Integer isPullIap;
    @SerializedName("isPullIapSplash")
    private Integer isPullIapSplash;
    @SerializedName("isPullIapInsert")
    private Integer isPullIapInsert;
    @SerializedName("teleLoginLink")
    private String teleLoginLink;
    @SerializedName("adPullFuncInsert")
    private String adPullFuncInsert;

    /**
     * Joins each decoded label with the field value after it, in declaration order, and ends with
     * a closing parenthesis; a null field prints as null.
     */
    public String toString() {
        return StringDecoder2.decode(new byte[] { }, new byte[] {}) + this.adInsertIsShow +
                StringDecoder2.decode(new byte[] { }, new byte[] {}) + this.adInsertIsClose +
                StringDecoder2.decode(new byte[] { }, new byte[] {}) + this.pcName +
                StringDecoder2.decode(new byte[] { }, new byte[] {}) + this.pcNameList +
                StringDecoder2.decode(new byte[] { }, new byte[] {}) + this.adInsertMaterial +
                StringDecoder2.decode(new byte[] { }, new byte[] {}) + this.isPullIap +
                StringDecoder2.decode(new byte[] { }, new byte[] {}) + this.isPullIapSplash +
                StringDecoder2.decode(new byte[] { }, new byte[] {}) + this.isPullIapInsert +
                StringDecoder2.decode(new byte[] { }, new byte[] {}) + this.teleLoginLink +
                StringDecoder2.decode(new byte[] { }, new byte[] {}) + this.adPullFuncInsert + ")";
    }

    public boolean equals(Object paramObject) {
        // The identity check comes first, so comparing an object with itself skips all ten field
        // comparisons.
        if (this == paramObject)
            return true;
        // instanceof is false for null, so this also rejects null; the class is final, so no
        // subclass can make equality one-sided.
        if (!(paramObject instanceof AdConfig2))
            return false;
        AdConfig2 adConfig = (AdConfig2)paramObject;
        // Intrinsics.areEqual treats two nulls as equal and a null against a value as unequal, so
        // a key missing on both sides still matches.
        if (!Intrinsics.areEqual(this.adInsertIsShow, adConfig.adInsertIsShow))
            return false;
        if (!Intrinsics.areEqual(this.adInsertIsClose, adConfig.adInsertIsClose))
            return false;
        if (!Intrinsics.areEqual(this.pcName, adConfig.pcName))
            return false;
        if (!Intrinsics.areEqual(this.pcNameList, adConfig.pcNameList))
            return false;
        if (!Intrinsics.areEqual(this.adInsertMaterial, adConfig.adInsertMaterial))
            return false;
        if (!Intrinsics.areEqual(this.isPullIap, adConfig.isPullIap))
            return false;
        if (!Intrinsics.areEqual(this.isPullIapSplash, adConfig.isPullIapSplash))
            return false;
        if (!Intrinsics.areEqual(this.isPullIapInsert, adConfig.isPullIapInsert))
            return false;
        if (!Intrinsics.areEqual(this.teleLoginLink, adConfig.teleLoginLink))
            return false;
        if (!Intrinsics.areEqual(this.adPullFuncInsert, adConfig.adPullFuncInsert))
            return false;
        return true;
    }

    public int hashCode() {
        // Folds the ten fields in declaration order as h = h * 31 + fieldHash, with null counted
        // as 0 and int overflow left to wrap. Example: if only isPullIapInsert is 1 and every
        // other field is null, two fields follow it, so the result is 1 * 31 * 31 = 961.
        return (((((((((this.adInsertIsShow == null ? 0 : this.adInsertIsShow.hashCode()) * 31
                + (this.adInsertIsClose == null ? 0 : this.adInsertIsClose.hashCode())) * 31
                + (this.pcName == null ? 0 : this.pcName.hashCode())) * 31
                + (this.pcNameList == null ? 0 : this.pcNameList.hashCode())) * 31
                + (this.adInsertMaterial == null ? 0 : this.adInsertMaterial.hashCode())) * 31
                + (this.isPullIap == null ? 0 : this.isPullIap.hashCode())) * 31
                + (this.isPullIapSplash == null ? 0 : this.isPullIapSplash.hashCode())) * 31
                + (this.isPullIapInsert == null ? 0 : this.isPullIapInsert.hashCode())) * 31
                + (this.teleLoginLink == null ? 0 : this.teleLoginLink.hashCode())) * 31
                + (this.adPullFuncInsert == null ? 0 : this.adPullFuncInsert.hashCode());
    }

    public final Integer getAdInsertIsClose() {
        return this.adInsertIsClose;
    }

    public final Integer getAdInsertIsShow() {
        return this.adInsertIsShow;
    }

    public final String getAdPullFuncInsert() {
        return this.adPullFuncInsert;
    }

    public final String getTeleLoginLink() {
        return this.teleLoginLink;
    }

    public final List<String> getPcNameList() {
        return this.pcNameList;
    }

    public final Integer getIsPullIap() {
        return this.isPullIap;
    }

    public final Integer getIsPullIapInsert() {
        return this.isPullIapInsert;
    }

    public final Integer getIsPullIapSplash() {
        return this.isPullIapSplash;
    }

    /**
     * A splash ad starts loading: the splash flow is busy, and full-screen ads wait for it.
     */
    public static void disable() {
        // The flag is static on SplashState, so it is shared process-wide rather than held per
        // AdConfig2 instance; this method reads no config field.
        SplashState.initialized = true;
    }

    /**
     * The splash flow is over and its page moves on: full-screen ads may show again, and the next
     * splash (a hot start) begins with fresh counts.
     */
    public static void onActivityResumed(Activity activity) {
        // Both resets are static calls, so their effect is process-wide whichever activity
        // triggers them; SplashState is reset before SplashAdManager.
        SplashState.reset();
        SplashAdManager.resetAll();
    }
}
