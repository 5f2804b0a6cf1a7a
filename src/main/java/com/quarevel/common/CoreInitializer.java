package com.quarevel.common;

import android.app.Application;

import com.dramero.base.config.AppInfo;
import com.dramero.base.util.Utils;

/**
 * Runs first in onCreate: hands the Application to the base helpers (Utils) and reads the version
 * and channel (AppInfo) that requests and screens show.
 */
public final class CoreInitializer {
    public static final CoreInitializer instance = new CoreInitializer();

    private CoreInitializer() {
    }

    /**
     * Call once, early in onCreate, before any screen or request reads the version or channel.
     */
    public void init(Application app) {
        Utils.Companion.init(app);
        AppInfo.INSTANCE.init(app);
    }
}
