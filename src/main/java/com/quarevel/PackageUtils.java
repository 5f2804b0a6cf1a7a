/*
 * Caches package-manager lookups by application context and package name, using two concurrent
 * maps. isPackageInstalled stores a yes/no answer per key, while getPackageInfo2 stores the
 * PackageInfo itself with the flags made part of the key. Each method holds its map's lock across
 * the check, lookup and read, so concurrent callers do not both query the package manager for the
 * same key.
 */
package com.quarevel;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PackageUtils {
    public static final Map<String, Boolean> installedCache = new ConcurrentHashMap<String, Boolean>();

    public static final Map<String, PackageInfo> packageInfoCache = new ConcurrentHashMap<String, PackageInfo>();

    public static boolean isPackageInstalled(Context context, String pkgName) {
        // The application context is preferred so that callers passing different Activities of one
        // app share cache entries. The passed context is used only when getApplicationContext
        // returns null.
        Context appCtx = context.getApplicationContext();
        if (appCtx == null) {
            appCtx = context;
        }
        String key = appCtx.hashCode() + "@" + pkgName;
        synchronized (installedCache) {
            if (!installedCache.containsKey(key)) {
                try {
                    PackageInfo packageInfo = appCtx.getPackageManager().getPackageInfo(pkgName, 16384);
                    installedCache.put(key, packageInfo != null);
                } catch (Throwable ignored) {
                    // A failed lookup is cached as false. A package installed later therefore
                    // keeps reading as not installed for this key.
                    installedCache.put(key, false);
                }
            }
            return Boolean.TRUE.equals(installedCache.get(key));
        }
    }

    @Nullable
    public static PackageInfo getPackageInfo2(Context context, String packageName, int flags) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }

        String key = flags + ":" + appContext.hashCode() + "@" + packageName;
        synchronized (packageInfoCache) {
            if (!packageInfoCache.containsKey(key)) {
                try {
                    PackageInfo pkgInfo = appContext.getPackageManager().getPackageInfo(packageName, flags);
                    packageInfoCache.put(key, pkgInfo);
                } catch (Throwable ignored) { }
            }
            return packageInfoCache.get(key);
        }
    }
}
