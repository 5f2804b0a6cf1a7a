/*
 * Holds nullable payment request parameters; package needs backticks because it is a reserved
 * Kotlin keyword.
 */
package com.telravio.privacy.repository.bean

import androidx.annotation.Keep

@Keep
data class VipPayWechatBean(
    val appid: String?,
    val noncestr: String?,
    val `package`: String?,
    val partnerid: String?,
    val prepayid: String?,
    val sign: String?,
    val timestamp: String?
)
