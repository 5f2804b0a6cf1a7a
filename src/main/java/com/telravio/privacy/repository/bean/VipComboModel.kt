/*
 * Holds one VIP plan offer: nullable text for its title, type, tips, coupon and prices, plus a
 * mutable isSelected flag for selection state.
 */
package com.telravio.privacy.repository.bean

import androidx.annotation.Keep

@Keep
data class VipComboModel(
    val id: String?,
    val title: String?,
    val type: String?,
    val tips: String?,
    val coupon_name: String?,
    val coupon_remark: String?,
    val fake_price: String?,
    val price: String?,
    val limit_time_price: String?,
    var isSelected: Boolean
)
