/*
 * Holds a remote configuration that Gson fills from JSON, each private field mapped to a key by
 * @SerializedName, with twelve values kept as strings and one nested AdConfig. Nothing in the
 * class assigns the fields, and there are no setters; values are read back through getters for
 * every field except controlInsertVideo. equals, hashCode and toString all cover the same thirteen
 * fields in declaration order. Because equals and hashCode use the same fields, two instances that
 * are equal always hash alike.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class RemoteConfig {
    /**
     * Flags stay as raw strings; the class never converts them to booleans or numbers, so callers
     * compare text.
     */
    @SerializedName("isBlack")
    private String isBlack;
    @SerializedName("blackType")
    private String blackType;
    @SerializedName("")
    private String extraConfig;
    @SerializedName("isAscribeUser")
    private String ascribeUser;
    @SerializedName("ascribeChannel")
    private String ascribeChannel;
    /**
     * No getter reads this field; it only takes part in equals, hashCode and toString.
     */
    @SerializedName("isControlInsertVideo")
    private String controlInsertVideo;
    @SerializedName("isOpenPay")
    private String openPay;
    @SerializedName("isShowAdGuide")
    private String showAdGuide;
    @SerializedName("showAdGuideInsertNum")
    private String showAdGuideInsertNum;
    @SerializedName("isShowShortcut")
    private String showShortcut;
    @SerializedName("isShowFastUninstall")
    private String showFastUninstall;
    @SerializedName("disContent")
    private String disContent;
    /**
     * Nested object whose own equals, hashCode and toString decide how it compares, hashes and
     * prints here.
     */
    @SerializedName("adParam")
    private AdConfig adParam;

    @Override
    public final String toString() {
        // Alternates the results of StringDecoder.decode with each field in declaration order and
        // ends with ')'; a null field prints as "null", and adParam contributes its own toString.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.isBlack + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.blackType + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.extraConfig + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.ascribeUser + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.ascribeChannel + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.controlInsertVideo + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.openPay + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.showAdGuide + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.showAdGuideInsertNum + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.showShortcut + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.showFastUninstall + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.disContent + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adParam + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference match returns true at once; the instanceof test makes a null argument return
        // false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteConfig)) {
            return false;
        }
        RemoteConfig remoteConfig = (RemoteConfig) obj;
        // Fields are compared in declaration order and the method returns false at the first
        // difference; Intrinsics.areEqual treats two nulls as equal and a null against a non-null
        // as different.
        if (!Intrinsics.areEqual(this.isBlack, remoteConfig.isBlack)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blackType, remoteConfig.blackType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraConfig, remoteConfig.extraConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ascribeUser, remoteConfig.ascribeUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ascribeChannel, remoteConfig.ascribeChannel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.controlInsertVideo, remoteConfig.controlInsertVideo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openPay, remoteConfig.openPay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showAdGuide, remoteConfig.showAdGuide)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showAdGuideInsertNum, remoteConfig.showAdGuideInsertNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showShortcut, remoteConfig.showShortcut)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showFastUninstall, remoteConfig.showFastUninstall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disContent, remoteConfig.disContent)) {
            return false;
        }
        // The last field decides the result, using AdConfig's equals when adParam is non-null.
        return Intrinsics.areEqual(this.adParam, remoteConfig.adParam);
    }

    @Override
    public final int hashCode() {
        String str = this.isBlack;
        // Each step adds a field's hash, with 0 for null, then multiplies by 31; with only isBlack
        // set to "1" (hash 49) the result is 49 times 31 applied twelve times, wrapping on int
        // overflow.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.blackType;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.extraConfig;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.ascribeUser;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.ascribeChannel;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.controlInsertVideo;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.openPay;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.showAdGuide;
        int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.showAdGuideInsertNum;
        int hashCode9 = (hashCode8 + (str9 != null ? str9.hashCode() : 0)) * 31;
        String str10 = this.showShortcut;
        int hashCode10 = (hashCode9 + (str10 != null ? str10.hashCode() : 0)) * 31;
        String str11 = this.showFastUninstall;
        int hashCode11 = (hashCode10 + (str11 != null ? str11.hashCode() : 0)) * 31;
        String str12 = this.disContent;
        int hashCode12 = (hashCode11 + (str12 != null ? str12.hashCode() : 0)) * 31;
        AdConfig adConfig = this.adParam;
        // The final term is added without a further multiply, so adParam's hash enters unscaled.
        return hashCode12 + (adConfig != null ? adConfig.hashCode() : 0);
    }

    /**
     * Returns the stored object, or null when the JSON lacked the key.
     */
    public final AdConfig getAdParam() {
        return this.adParam;
    }

    public final String getAscribeChannel() {
        return this.ascribeChannel;
    }

    public final String getBlackType() {
        return this.blackType;
    }

    public final String getDisContent() {
        return this.disContent;
    }

    public final String getShowAdGuideInsertNum() {
        return this.showAdGuideInsertNum;
    }

    public final String getExtraConfig() {
        return this.extraConfig;
    }

    public final String getAscribeUser() {
        return this.ascribeUser;
    }

    /**
     * Reads the isBlack field; the getter name drops the "is" prefix.
     */
    public final String getBlack() {
        return this.isBlack;
    }

    public final String getOpenPay() {
        return this.openPay;
    }

    public final String getShowAdGuide() {
        return this.showAdGuide;
    }

    public final String getShowFastUninstall() {
        return this.showFastUninstall;
    }

    /**
     * Like every getter here, returns the string as parsed, with no default for a missing value.
     */
    public final String getShowShortcut() {
        return this.showShortcut;
    }
}
