package com.telravio.privacy.event;

import androidx.annotation.Keep;

/**
 * 刷新卡片列表
 */
@Keep
public final class RefreshCardListEvent {}
