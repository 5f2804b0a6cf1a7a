/*
 * Holds ten nullable account fields; isForeverVip and isVip are Booleans, while every other field,
 * isTourist included, is a String.
 */
package com.telravio.privacy.repository.bean

import androidx.annotation.Keep

@Keep
data class CenterInfoBean (
    val userId:String?,
    val nickname:String?,
    val headImgUrl:String?,
    val mobile:String?,
    val vipStartTime:String?,
    val vipExpireTime:String?,
    val isForeverVip:Boolean?,
    val isTourist:String?,
    val isVip:Boolean?,
    val vipType:String?,
)
