/*
 * A data record of login and VIP fields, all nullable. The var fields, such as token, nickname and
 * mobile, can be changed after creation.
 */
package com.telravio.privacy.repository.bean

import androidx.annotation.Keep

@Keep
data class LoginInfoModel(
    val valid: String?,
    val id: String?,
    var nickname: String?,
    var headImgUrl: String?,
    var token: String?,
    var mobile: String?,
    var openId: String?,
    val vipStartTime: String?,
    val vipExpireTime: String?,
    val isForeverVip: Boolean?,
    val isVip: Boolean?
)
