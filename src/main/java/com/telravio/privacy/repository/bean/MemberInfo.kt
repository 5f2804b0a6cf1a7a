/*
 * Carries nullable VIP flags, VIP start and expiry strings and an image URL.
 */
package com.telravio.privacy.repository.bean

import androidx.annotation.Keep

@Keep
data class MemberInfo(
    val isVip: Boolean?, val isForeverVip: Boolean?, val vipStartTime: String?,
    val vipExpireTime: String?, val headImgUrl: String?)
