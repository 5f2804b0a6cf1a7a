/*
 * Holds a nullable reason text, a nested WeatherResultBean and an error_code number.
 */
package com.telravio.privacy.repository.bean

import androidx.annotation.Keep

@Keep
data class WeatherBean(
    val reason: String?,
    val result: WeatherResultBean?,
    val error_code: Int?
)
