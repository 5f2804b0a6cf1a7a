/*
 * Keeps lists of records in encrypted SharedPreferences; each record holds a version, a CPU type
 * and a content string. getInstance caches one store for each config.k() value in a static map.
 * findContent and putContent load the list stored under a given preference key, parse it from a
 * JSON array, and look for a record that matches the requested version and CPU type. putContent
 * then updates the match or appends a new record and writes the whole list back. Values pass
 * through CipherHelper.encrypt and u90aubb56 before they are stored, and go back through u90aubb56
 * and CipherHelper.decrypt when read.
 */
package com.quarevel;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.amap.api.col._3nsl.u798u6265ud36bu37b4ub0deu60d3u560euab13ub982u5d16;
import com.amap.api.col._3nsl.u8b8u802fu46a7u8749uaae2u58c9ucd39u5e20u18bc;
import com.amap.api.col._3nsl.u90aubb56;

public final class SdkDataStore {

    private u8b8u802fu46a7u8749uaae2u58c9ucd39u5e20u18bc config;

    static final class InstanceHolder {
        /**
         * Stores are keyed by the config's k() value; no method here removes an entry, so a store
         * lasts for the life of the process.
         */
        public static Map<String, SdkDataStore> instances = new HashMap();

        InstanceHolder() {
        }
    }

    private SdkDataStore(u8b8u802fu46a7u8749uaae2u58c9ucd39u5e20u18bc sdkConfig) {
        this.config = sdkConfig;
    }

    public static SdkDataStore getInstance(u8b8u802fu46a7u8749uaae2u58c9ucd39u5e20u18bc sdkConfig) {
        // Returns null for a null config or an empty k(). Otherwise it returns the cached store
        // and creates it the first time a k() value is seen, so a later config with the same k()
        // gets the store bound to the first config.
        if (sdkConfig != null && !TextUtils.isEmpty(sdkConfig.k())) {
            if (InstanceHolder.instances.get(sdkConfig.k()) == null) {
                InstanceHolder.instances.put(sdkConfig.k(), new SdkDataStore(sdkConfig));
            }
            return InstanceHolder.instances.get(sdkConfig.k());
        }
        return null;
    }

    private static String loadValue(Context context, String str, String str2) {
        // The preferences file name is the Ê result for the config's k() value; appending "" turns
        // a null key into the string "null".
        return readPrefValue(context, u798u6265ud36bu37b4ub0deu60d3u560euab13ub982u5d16.Ê(str) + "", str2 + "");
    }

    private static String readPrefValue(Context context, String str, String str2) {
        // A missing context or an empty key gives "", which parseRecords turns into an empty list.
        if (context == null || TextUtils.isEmpty(str2)) {
            return "";
        }
        // Reads the stored string (default ""), passes it through ɿ, decrypts it with
        // CipherHelper, and turns the result back into a string with å.
        return u90aubb56.å(CipherHelper.decrypt(u90aubb56.ɿ(context.getSharedPreferences(str, 0).getString(str2, ""))));
    }

    private static void saveValue(Context context, String str, String str2, String str3) {
        if (str3 == null || TextUtils.isEmpty(str)) {
            return;
        }
        writePrefValue(context, u798u6265ud36bu37b4ub0deu60d3u560euab13ub982u5d16.Ê(str) + "", str2 + "", str3);
    }

    private static void writePrefValue(Context context, String str, String str2, String str3) {
        // Nothing is written if the context is missing or the file name, key or value is empty.
        if (context == null || TextUtils.isEmpty(str2) || TextUtils.isEmpty(str) || TextUtils.isEmpty(str3)) {
            return;
        }
        byte[] encrypt = CipherHelper.encrypt(u90aubb56.Ɖ궏櫾긆덂篩仱䰰ﱊ(str3));
        SharedPreferences sharedPreferences = context.getSharedPreferences(str, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(str2, u90aubb56.ʽ(encrypt));
        // commit writes synchronously, so the value is on disk before the method returns.
        edit.commit();
    }

    private static final class SdkRecord {
        private String sdkVersion;
        private String cpuType;
        private String content;

        public SdkRecord(String str, String str2, String str3) {
            this.sdkVersion = str;
            this.cpuType = str2;
            this.content = str3;
        }

        /**
         * optString returns "" for a missing field, so a parsed record never has null version or
         * CPU type fields.
         */
        private static SdkRecord fromJson(JSONObject jSONObject) {
            try {
                return new SdkRecord(jSONObject.optString("sdkVersion"), jSONObject.optString("cpuType"), jSONObject.optString("content"));
            } catch (Throwable unused) {
                return null;
            }
        }

        /**
         * Empty input or any parse error, including an array element that is not an object, gives
         * an empty list that callers can still add to.
         */
        public static List<SdkRecord> parseRecords(String str) {
            if (TextUtils.isEmpty(str)) {
                return new ArrayList();
            }
            ArrayList arrayList = new ArrayList();
            try {
                JSONArray jSONArray = new JSONArray(str);
                for (int i = 0; i < jSONArray.length(); i++) {
                    arrayList.add(fromJson(jSONArray.getJSONObject(i)));
                }
                return arrayList;
            } catch (Throwable unused) {
                return new ArrayList();
            }
        }

        public static JSONArray toJsonArray(List<SdkRecord> list) {
            if (list == null) {
                return new JSONArray();
            }
            JSONArray jSONArray = new JSONArray();
            for (SdkRecord sdkRecord : list) {
                // Null records and records with empty content are dropped, so saving a record with
                // empty content removes it from storage: the list [(v1, arm, "a")] updated to
                // content "" is saved as "[]".
                if (sdkRecord != null && !TextUtils.isEmpty(sdkRecord.content)) {
                    jSONArray.put(sdkRecord.toJson());
                }
            }
            return jSONArray;
        }

        private JSONObject toJson() {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("sdkVersion", this.sdkVersion);
                jSONObject.put("cpuType", this.cpuType);
                jSONObject.put("content", this.content);
                return jSONObject;
            } catch (Throwable unused) {
                return new JSONObject();
            }
        }

        /**
         * An empty argument acts as a wildcard by taking the record's own value; for example,
         * matches("", "arm") on the record (v1, arm) compares v1 with v1 and arm with arm, so it
         * matches.
         */
        public final boolean matches(String str, String str2) {
            if (TextUtils.isEmpty(str)) {
                str = this.sdkVersion;
            }
            if (TextUtils.isEmpty(str2)) {
                str2 = this.cpuType;
            }
            return this.sdkVersion.equals(str) && this.cpuType.equals(str2);
        }
    }

    /**
     * Returns null when the context or config is missing or no record matches, and "" when the
     * stored list is empty; the first matching record wins.
     */
    public final String findContent(Context context, String str, String str2, String str3) {
        if (context == null || this.config == null || TextUtils.isEmpty(this.config.k())) {
            return null;
        }
        List<SdkRecord> parseRecords = SdkRecord.parseRecords(loadValue(context, this.config.k(), str3));
        if (parseRecords.size() == 0) {
            return "";
        }
        for (int i = 0; i < parseRecords.size(); i++) {
            SdkRecord sdkRecord = parseRecords.get(i);
            if (sdkRecord.matches(str, str2)) {
                return sdkRecord.content;
            }
        }
        return null;
    }

    public final void putContent(Context context, String str, String str2, String str3, String str4) {
        if (context == null || this.config == null || TextUtils.isEmpty(this.config.k())) {
            return;
        }
        // str3 is the preference key inside the config's file, so different keys hold separate
        // lists.
        List<SdkRecord> parseRecords = SdkRecord.parseRecords(loadValue(context, this.config.k(), str3));
        for (int i = 0; i < parseRecords.size(); i++) {
            SdkRecord sdkRecord = parseRecords.get(i);
            // Only the first matching record is updated, and the whole list is written back with
            // it.
            if (sdkRecord.matches(str, str2)) {
                sdkRecord.content = str4;
                saveValue(context, this.config.k(), str3, SdkRecord.toJsonArray(parseRecords).toString());
                return;
            }
        }
        // With no match, a new record is appended; if str4 is empty, toJsonArray drops it, so
        // nothing new is stored.
        parseRecords.add(new SdkRecord(str, str2, str4));
        saveValue(context, this.config.k(), str3, SdkRecord.toJsonArray(parseRecords).toString());
    }
}
