package com.quarevel;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dramero.base.util.MMKVUtil;

/**
 * Decides whether this device is kept away from ads: it is when an app from the blacklist is
 * installed. Also counts the policy links the user opens.
 */
public final class BlacklistManager {
    public static final BlacklistManager INSTANCE = new BlacklistManager();

    /** Packages whose presence blacklists the device; their names are hidden in this build. */
    private static final String[] PACKAGES = {StringDecoder.decode(new byte[]{}, new byte[]{})};

    private BlacklistManager() {
    }

    public boolean isBlackList() {
        // Reads the result stored by refreshPackageLists. It is false until that has run.
        return MMKVUtil.INSTANCE.get("blacklisted", false);
    }

    public static void refreshPackageLists(Context context) {
        PackageManager pm = context.getPackageManager();
        boolean found = false;
        for (String pkg : PACKAGES) {
            try {
                // Empty names are skipped rather than looked up.
                if (!pkg.isEmpty()) {
                    // Returning without NameNotFoundException means the package is installed. On
                    // Android 11 and later, a package not visible to this app throws as if absent.
                    pm.getPackageInfo(pkg, 0);
                    found = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        // Written on every run, so removing the app clears the flag at the next refresh.
        MMKVUtil.INSTANCE.save("blacklisted", found);
    }

    /**
     * Records which policy link was opened (1 privacy, 2 service, ...) and how often.
     */
    public void reportLinkClick(int level) {
        String key = "link_click_" + level;
        // One counter per level. For example, link_click_1 goes from 0 to 1 on the first
        // privacy-link open.
        MMKVUtil.INSTANCE.save(key, MMKVUtil.INSTANCE.get(key, 0) + 1);
    }
}
