/*
 * Holds adcode, citycode and name; only name is a var, so it can be reassigned after construction.
 */
package com.telravio.privacy.repository.bean

import androidx.annotation.Keep

@Keep
data class GaoDeCityCodeBean(
    val adcode: String?,
    val citycode: String?,
    var name: String?,
)
