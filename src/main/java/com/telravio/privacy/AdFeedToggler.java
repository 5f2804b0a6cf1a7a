/*
 * Listens for ad-state callbacks and, on each feed refresh, posts an event-bus message that
 * removes the ad start feed when the blacklist flag is set and adds it otherwise.
 */
package com.telravio.privacy;

import com.quarevel.AdListener;
import org.greenrobot.eventbus.EventBus;
import com.dramero.base.config.ProjectConfig;
import com.telravio.privacy.event.AddAdStartFeed;
import com.telravio.privacy.event.RemoveAdStartFeed;

public final class AdFeedToggler implements AdListener {
	AdFeedToggler() {
	}

	@Override
	public void refreshFeed() {
		// The flag is read from the shared project config at refresh time, so it reflects the
		// current state and not a cached one.
		if (ProjectConfig.INSTANCE.getConfig().isMeehBlack()) {
			EventBus.getDefault().post(new RemoveAdStartFeed());
		} else {
			EventBus.getDefault().post(new AddAdStartFeed());
		}
	}

	@Override
	public void onStateChanged(boolean state) {
	}
}
