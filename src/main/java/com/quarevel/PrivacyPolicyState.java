package com.quarevel;

import com.dramero.base.util.MMKVUtil;

/**
 * Whether the privacy policy is being put to the user for the first time (the welcome dialog) or
 * again after a refusal (the privacy dialog).
 */
public final class PrivacyPolicyState {
    public static final PrivacyPolicyState current = new PrivacyPolicyState();

    private PrivacyPolicyState() {
    }

    /**
     * True on the first call of an install; later calls return false.
     */
    public boolean isFirstRun() {
        // Read, then set at once: the flag is saved even if the caller ignores the answer, so true
        // comes once per install.
        boolean first = !MMKVUtil.INSTANCE.get("privacy_asked", false);
        MMKVUtil.INSTANCE.save("privacy_asked", true);
        return first;
    }
}
