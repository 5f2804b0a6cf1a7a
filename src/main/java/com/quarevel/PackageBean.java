/*
 * A Gson-mapped record holding one package name, stored under the JSON key pkgPp. Equality and
 * hashing depend on that name alone.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PackageBean {
   @SerializedName("pkgPp")
   private String packageName;

   public final String getPackageName() {
      return this.packageName;
   }

   @Override
   public String toString() {
      return StringDecoder2.k(new byte[]{}, new byte[]{}) + this.packageName + ')';
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PackageBean)) {
         return false;
      } else {
         PackageBean that = (PackageBean)other;
         // Intrinsics.areEqual treats two null names as equal.
         if (!Intrinsics.areEqual(this.packageName, that.packageName)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Hashing requires a non-null name. A bean whose JSON lacked the key throws
      // NullPointerException here, even though equals accepts it.
      return this.packageName.hashCode();
   }
}
