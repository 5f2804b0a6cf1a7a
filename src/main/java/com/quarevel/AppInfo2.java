/*
 * Holds an app's descriptive material as six strings that Gson maps from JSON, with value equality
 * over all six. AdConfig2 nests it as adInsertMaterial and relies on its equals and hashCode for
 * its own. A missing key leaves its field null, and the getters return that null unchanged.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AppInfo2 {
    @SerializedName("companyName")
    private String companyName;
    @SerializedName("appName")
    private String appName;
    @SerializedName("adMark")
    private String adMark;
    @SerializedName("logo")
    private String logo;
    @SerializedName("img")
    private String img;
    @SerializedName("version")
    private String version;

    /**
     * Joins each decoded label with the field after it, in declaration order, and appends a
     * closing parenthesis; null fields print as null.
     */
    public String toString() {
        return StringDecoder2.decode(new byte[] { }, new byte[] {}) + this.companyName +
                StringDecoder2.decode(new byte[] { }, new byte[] {}) + this.appName +
                StringDecoder2.decode(new byte[] { }, new byte[] {}) + this.adMark +
                StringDecoder2.decode(new byte[] { }, new byte[] {}) + this.logo +
                StringDecoder2.decode(new byte[] { }, new byte[] {}) + this.img +
                StringDecoder2.decode(new byte[] { }, new byte[] {}) + this.version + ")";
    }

    public boolean equals(Object paramObject) {
        if (this == paramObject)
            return true;
        if (!(paramObject instanceof AppInfo2))
            return false;
        AppInfo2 appInfo = (AppInfo2)paramObject;
        // areEqual is null-safe: two missing values compare equal, while one missing value against
        // a present one does not.
        if (!Intrinsics.areEqual(this.companyName, appInfo.companyName))
            return false;
        if (!Intrinsics.areEqual(this.appName, appInfo.appName))
            return false;
        if (!Intrinsics.areEqual(this.adMark, appInfo.adMark))
            return false;
        if (!Intrinsics.areEqual(this.logo, appInfo.logo))
            return false;
        if (!Intrinsics.areEqual(this.img, appInfo.img))
            return false;
        if (!Intrinsics.areEqual(this.version, appInfo.version))
            return false;
        return true;
    }

    public int hashCode() {
        // Uses the same 31-based fold as AdConfig2, with null counted as 0. Example: if only img
        // is set, to "a" (hash 97), one field follows it, so the result is 97 * 31 = 3007.
        return (((((this.companyName == null ? 0 : this.companyName.hashCode()) * 31
                + (this.appName == null ? 0 : this.appName.hashCode())) * 31
                + (this.adMark == null ? 0 : this.adMark.hashCode())) * 31
                + (this.logo == null ? 0 : this.logo.hashCode())) * 31
                + (this.img == null ? 0 : this.img.hashCode())) * 31
                + (this.version == null ? 0 : this.version.hashCode());
    }

    public final String getAppName() {
        return this.appName;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final String getImg() {
        return this.img;
    }

    public final String getVersion() {
        return this.version;
    }
}
