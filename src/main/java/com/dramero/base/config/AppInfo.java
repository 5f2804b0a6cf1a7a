/*
 * Records the app's version name and a channel code at startup, and picks a channel enum by
 * matching the device manufacturer. init fills all three static fields, so getChannel and
 * getVersionName return empty strings until it has run. updateChannel can override the channel
 * later, but a later init call sets it back to the value from getChannelName.
 */
package com.dramero.base.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.dramero.base.util.LogUtil;

import java.util.Locale;

/**
 * 获取真实渠道和展示的渠道号
 */
@Keep
public final class AppInfo {

    private static String channel = "";//展示渠道
    private static String version = "";//版本号
    /**
     * Stays DEFAULT until init runs getRealChannel1.
     */
    private static RealChannel realChannel = RealChannel.DEFAULT;//真实渠道

    public static final AppInfo INSTANCE = new AppInfo();

    /**
     * Each constant carries a three-digit code; two constants share "004", so mapping a code back
     * to a constant is ambiguous.
     */
    public enum RealChannel {
        OPPO("001"),
        VIVO("002"),
        XIAOMI("003"),
        HUEWAI("004"),
        HUAWAI("004"),
        DEFAULT("000");
        private String value;

        RealChannel(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }

        /**
         * The code is mutable, and because enum constants are shared, a change is seen everywhere
         * the constant is used.
         */
        public final void setValue(String value){
            this.value = value;
        }
    }

    private AppInfo() {
    }

    public final String getChannel() {
        return channel;
    }
    /**
     * Lowercases the manufacturer with the default locale and tests substrings in a fixed order,
     * so the first match wins. For example, "Xiaomi" becomes "xiaomi", misses the first three
     * tests and returns XIAOMI, while an unmatched name such as "samsung" returns DEFAULT.
     */
    public final RealChannel getRealChannel1(){
        String manufacturer = Build.MANUFACTURER;
        String real = manufacturer.toLowerCase(Locale.getDefault());
        if(TextUtils.isEmpty(real)) return RealChannel.DEFAULT;
        LogUtil.INSTANCE.d("当前手机厂商", real);

        if(real.contains("HUEWAI".toLowerCase(Locale.getDefault()))) return RealChannel.HUEWAI;
        if(real.contains("HUAWAI".toLowerCase(Locale.getDefault()))) return RealChannel.HUAWAI;
        if(real.contains("VIVO".toLowerCase(Locale.getDefault()))) return RealChannel.VIVO;
        if(real.contains("XIAOMI".toLowerCase(Locale.getDefault()))) return RealChannel.XIAOMI;
        if(real.contains("OPPO".toLowerCase(Locale.getDefault()))) return RealChannel.OPPO;
        return RealChannel.DEFAULT;
    }

    public final String getVersionName() {
        return version;
    }

    public final void init(Context context) {
        version = getVersionName(context);
        channel = getChannelName(context);
        realChannel = getRealChannel1();

        StringBuilder builder = new StringBuilder();
        builder.append(version);
        builder.append(" || ");
        builder.append(channel);
        builder.append(" || ");
        builder.append(realChannel.name());
        builder.append(" || ");
        builder.append(realChannel.getValue());
    }

    public final void updateChannel(String ch) {
        channel = ch;
    }

    /**
     * Returns an empty string if the package lookup throws for any reason.
     */
    private final String getVersionName(Context context) {
        String appVersion = "";

        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = info.versionName;
        } catch (Exception e) {
            // falls back to an empty version
        }

        return appVersion;
    }

    /**
     * Ignores the context and always returns "004".
     */
    private final String getChannelName(Context context) {
        /**
         华为应用市场	004
         VIVO应用市场	002
         小米应用市场	003
         OPPO应用市场	001*/
        return "004";
    }
}
