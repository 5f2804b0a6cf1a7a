/*
 * Wraps a single VipType value, which, unlike the sibling beans' fields, is non-null.
 */
package com.telravio.privacy.repository.bean

import androidx.annotation.Keep
import com.app.common.VipType

@Keep
data class VipTypeBean(
    val typeEnum: VipType
)
