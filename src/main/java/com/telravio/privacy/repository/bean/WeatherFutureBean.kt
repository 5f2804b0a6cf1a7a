/*
 * Holds one forecast entry's temperature, direct and date, all as nullable strings.
 */
package com.telravio.privacy.repository.bean

import androidx.annotation.Keep

@Keep
data class WeatherFutureBean(
    val temperature: String?,
    val direct: String?,
    val date: String?
)
