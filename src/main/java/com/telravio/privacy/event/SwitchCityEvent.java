package com.telravio.privacy.event;

import androidx.annotation.Keep;

/**
 * 切换城市
 */
@Keep
public final class SwitchCityEvent {}
