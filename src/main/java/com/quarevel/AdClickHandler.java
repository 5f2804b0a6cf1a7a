package com.quarevel;

import android.app.Activity;
import android.content.Intent;

/**
 * A click on a self-hosted ad (the reward video's cover): a web link opens in the ad's web page,
 * anything else on the ad's detail page.
 */
public final class AdClickHandler {
    public static final AdClickHandler INSTANCE = new AdClickHandler();

    private AdClickHandler() {
    }

    public void handleClick(Activity activity, String link, String jumpType) {
        // Any link starting with "http" (http or https) goes to the web page. jumpType is not
        // read, and a null link throws NullPointerException.
        if (link.startsWith("http")) {
            AdDialogManager.notifyUser(activity, link);
        } else {
            activity.startActivity(new Intent(activity, AdDialogManager.getActivityClass()));
        }
    }
}
