/*
 * Wraps the VIP plan offers as a nullable list of VipComboModel entries.
 */
package com.telravio.privacy.repository.bean

import androidx.annotation.Keep

@Keep
data class VipComboResult(
    val list: List<VipComboModel>?
)
