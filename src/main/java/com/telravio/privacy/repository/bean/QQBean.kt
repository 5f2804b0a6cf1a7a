/*
 * Wraps a single mutable, non-null qq string.
 */
package com.telravio.privacy.repository.bean

import androidx.annotation.Keep

@Keep
data class QQBean(
    var qq: String,
)
