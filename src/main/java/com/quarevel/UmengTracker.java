package com.quarevel;

import com.dramero.base.util.MMKVUtil;

/**
 * The app's event tracker. No analytics service is reachable here: each event is counted on the
 * device under its name.
 */
public final class UmengTracker {
    private UmengTracker() {
    }

    /**
     * Each event has its own key. Example: "search" already stored as 2 becomes 3 under
     * "event_search".
     */
    public static void onEvent(String event) {
        String key = "event_" + event;
        // The count starts from 0 the first time an event is seen.
        MMKVUtil.INSTANCE.save(key, MMKVUtil.INSTANCE.get(key, 0) + 1);
    }
}
