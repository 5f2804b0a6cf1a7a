/*
 * Supplies a channel name for a Context; each UserInfo carries one.
 */
package com.quarevel;

import android.content.Context;

public interface ChannelProvider {
    String getChannelName(Context context);
}
