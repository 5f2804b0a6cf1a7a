package com.telravio.privacy.event;

import androidx.annotation.Keep;

/**
 * 清空用户信息
 */
@Keep
public final class ClearUserInformationEvent {}
