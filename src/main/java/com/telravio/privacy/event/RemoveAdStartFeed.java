package com.telravio.privacy.event;

import androidx.annotation.Keep;

/**
 * 信息流广告不再展示
 */
@Keep
public final class RemoveAdStartFeed {}
