package com.telravio.privacy.event;

import androidx.annotation.Keep;

/**
 * 刷新交通卡
 */
@Keep
public final class RefreshBusCardEvent {}
