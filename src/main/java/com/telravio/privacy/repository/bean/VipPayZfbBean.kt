/*
 * Carries a single nullable orderString value for a payment order.
 */
package com.telravio.privacy.repository.bean

import androidx.annotation.Keep

@Keep
data class VipPayZfbBean(val orderString: String?)
