/*
 * Caches a Context and its keyguard system service, which is looked up once in the constructor.
 */
package com.tellalor.oaid;

import android.app.KeyguardManager;
import android.content.Context;

public final class KeyguardHolder {
    public final Context context;
    public final KeyguardManager keyguardManager;

    public KeyguardHolder(Context context) {
        this.context = context;
        this.keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }
}
