package com.telravio.privacy.event;

import androidx.annotation.Keep;

/**
 * 城市选择器刷新
 */
@Keep
public final class RefreshCityEvent {}
