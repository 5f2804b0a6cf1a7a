/*
 * Writes and reads string values in private SharedPreferences files named by the caller,
 * committing each write synchronously.
 */
package com.quarevel;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * SharedPreferences 工具类
 */
public class PrefsStore {
    public static void saveString(Context context, String fileName, String key, String value) {
        // A null value returns before the file is opened, so this method cannot remove a key.
        if (value == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        if (editor != null) {
            editor.putString(key, value);
            editor.commit();
        }
    }

    public static void saveAll(Context context, String fileName, Map<String, String> data) {
        if (data == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        if (editor != null) {
            for (String key : data.keySet()) {
                // A null value in the map goes to putString, which SharedPreferences treats as
                // removing that key.
                editor.putString(key, data.get(key));
            }
            // All entries are applied in one commit; an empty map still commits, with no changes.
            editor.commit();
        }
    }

    public static String getString2(Context context, String fileName, String key, String defaultValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
