package com.telravio.privacy.event;

import androidx.annotation.Keep;

/**
 * 信息流广告可以展示
 */
@Keep
public final class AddAdStartFeed {}
