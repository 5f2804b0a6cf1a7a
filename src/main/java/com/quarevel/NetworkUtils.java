/*
 * Reports whether the device is connected and sorts the active network into one of a set of labels
 * from StringDecoder.decode, using the context or application held by AdSdkState. getNetworkType
 * reads NetworkInfo when it exists, or otherwise NetworkCapabilities on API 23 and later. It hands
 * cellular cases to getMobileNetworkType. That method prefers the TelephonyManager's data network
 * type and falls back to classifyMobileSubtype, which matches the subtype code first and then
 * searches the subtype name.
 */
package com.quarevel;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.Objects;

public final class NetworkUtils {

    public static boolean isNetworkConnected() {
        Context context = AdSdkState.context;
        if (context == null) {
            return false;
        }
        // Unlike getNetworkType, this casts the service with no instanceof check, so the decoded
        // name must resolve to a ConnectivityManager or the call throws ClassCastException.
        Object systemService = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static String getNetworkType() {
        Application application = AdSdkState.getApplication();
        String str = null;
        if (application == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        Object systemService = application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Any other service object is treated like a missing one, so the method returns a fallback
        // label instead of throwing.
        boolean isConnectivityManager = systemService instanceof ConnectivityManager;
        if (!isConnectivityManager) {
            systemService = null;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        if (connectivityManager == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            if (!activeNetworkInfo.isConnected()) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // Type codes follow ConnectivityManager.TYPE_* (0 mobile, 1 wifi, 9 ethernet)
            int type = activeNetworkInfo.getType();
            if (type == 0) {
                return getMobileNetworkType(application, activeNetworkInfo.getSubtype(), activeNetworkInfo.getSubtypeName());
            }
            if (type == 1) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // Other types report the platform type name in lower case, for example "BLUETOOTH"
            // becomes "bluetooth". Locale.ROOT keeps the case mapping the same in every locale. A
            // null or empty name falls back to a decoded label.
            if (type != 9) {
                String typeName = activeNetworkInfo.getTypeName();
                if (typeName != null) {
                    str = typeName.toLowerCase(Locale.ROOT);
                }
                if (str == null || str.length() == 0) {
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                return str;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (Build.VERSION.SDK_INT >= 23) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            // Transport codes follow NetworkCapabilities.TRANSPORT_* (1 wifi, 3 ethernet, 0 cellular)
            return networkCapabilities == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : networkCapabilities.hasTransport(1) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : networkCapabilities.hasTransport(3) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : networkCapabilities.hasTransport(0) ? getMobileNetworkType(application, null, null) : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Below API 23 with no active NetworkInfo there is nothing else to ask, so a fixed label
        // is returned.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getMobileNetworkType(Application application, Integer num, String str) {
        try {
            Object systemService = application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!(systemService instanceof TelephonyManager)) {
                systemService = null;
            }
            TelephonyManager telephonyManager = (TelephonyManager) systemService;
            if (telephonyManager == null) {
                return classifyMobileSubtype(num, str);
            }
            // Network type codes follow TelephonyManager.NETWORK_TYPE_*
            int dataNetworkType = Build.VERSION.SDK_INT >= 24 ? telephonyManager.getDataNetworkType() : telephonyManager.getNetworkType();
            // Codes fall into groups that each get their own label: 20; then 1, 2, 4, 7, 11; then
            // 3, 5, 6, 8, 9, 10, 12, 14, 15; then 13. Any other code, such as 0 for an unknown
            // type, is classified from num and str instead.
            String networkType = dataNetworkType != 20 ? (dataNetworkType == 1 || dataNetworkType == 2 || dataNetworkType == 4 || dataNetworkType == 7 || dataNetworkType == 11) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (dataNetworkType == 3 || dataNetworkType == 5 || dataNetworkType == 6 || dataNetworkType == 8 || dataNetworkType == 9 || dataNetworkType == 10 || dataNetworkType == 12 || dataNetworkType == 14 || dataNetworkType == 15) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : dataNetworkType != 13 ? classifyMobileSubtype(num, str) : StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            // A result equal to one decoded label is replaced by a second decoded label; the catch
            // branch applies the same swap.
            return Objects.equals(networkType, StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : networkType;
        } catch (Throwable ignored) {
            // A SecurityException from reading the network type without permission, or any other
            // throwable, falls back to the caller-supplied subtype and name.
            String classifyMobileSubtype = classifyMobileSubtype(num, str);
            if (Objects.equals(classifyMobileSubtype, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                classifyMobileSubtype = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return classifyMobileSubtype;
        }
    }

    public static String classifyMobileSubtype(Integer num, String str) {
        // Subtype codes follow TelephonyManager.NETWORK_TYPE_*
        if (num != null) {
            int subtype = num.intValue();
            if (subtype == 20) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (subtype == 13) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (subtype == 15 || subtype == 10 || subtype == 9 || subtype == 8 || subtype == 5 || subtype == 6 || subtype == 12 || subtype == 14 || subtype == 3) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (subtype == 1 || subtype == 2 || subtype == 4 || subtype == 7 || subtype == 11) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        String lowerCase;
        if (str != null) {
            lowerCase = str.toLowerCase(Locale.ROOT);
        } else {
            lowerCase = null;
        }
        // A null name becomes empty, so the contains checks below need no null test.
        if (lowerCase == null) {
            lowerCase = "";
        }
        // Name checks run in this order and the first match returns, so a name containing several
        // patterns takes the earliest label.
        if (lowerCase.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (lowerCase.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // A name matching any of these five patterns skips to the final return. Otherwise, a match
        // among the next five picks one label, and no match at all picks the other.
        if (!lowerCase.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !lowerCase.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !lowerCase.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !lowerCase.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !lowerCase.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return !lowerCase.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !lowerCase.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !lowerCase.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !lowerCase.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !lowerCase.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
