/*
 * Immutable pair of two strings that Gson maps to the JSON fields "p" and "v". Equality and
 * hashing compare both strings and allow null.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class NameValuePair {
    @SerializedName("p")
    private final String key;
    @SerializedName("v")
    private final String value;

    @Override
    public final String toString() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.key + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.value + ")";
    }

    public NameValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameValuePair)) {
            return false;
        }
        NameValuePair nameValuePair = (NameValuePair) obj;
        // Intrinsics.areEqual treats two nulls as equal, so pairs with null keys can still match.
        if (!Intrinsics.areEqual(this.key, nameValuePair.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, nameValuePair.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.key;
        int i = 0;
        // A null string hashes as 0. Key null and value "a" give 0*31 + 97 = 97.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.value;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }
}
