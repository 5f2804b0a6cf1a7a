package com.quarevel;

import android.app.Activity;

/**
 * Counts the clicks on a self-hosted ad's detail page (DetailActivity), per ad placement.
 */
public interface AdManagerApi {
    /**
     * fromVideo is a boxed Boolean and may be null.
     */
    void trackClick(Activity activity, String placementId, Boolean fromVideo);
}
