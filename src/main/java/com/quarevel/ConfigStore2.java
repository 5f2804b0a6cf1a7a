/*
 * Reads and writes string settings by key. JVM system properties are used first, and a file under
 * a .SystemConfig folder in external storage serves as the backup copy.
 */
package com.quarevel;

import java.io.File;

public class ConfigStore2 {
    public static String getConfig(String str) {
        String str2 = "";
        try {
            str2 = System.getProperty(str);
        } catch (Throwable th) {
        }
        // The file is read only when the property is null or empty as judged by TextUtils2.isNull.
        // This includes the case where getProperty threw.
        return TextUtils2.isNull(str2) ? ExternalStorage.read(".SystemConfig" + File.separator + str) : str2;
    }

    public static void setConfig(String str, String str2) {
        try {
            System.setProperty(str, str2);
        } catch (Throwable th) {
        }
        // When storage is unavailable, the file copy is skipped and the value lives only in this
        // process's properties.
        if (ExternalStorage.isAvailable()) {
            ExternalStorage.write(".SystemConfig" + File.separator + str, str2);
        }
    }
}
