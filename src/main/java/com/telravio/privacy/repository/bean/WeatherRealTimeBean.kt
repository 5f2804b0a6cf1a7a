/*
 * Holds current weather readings as nullable strings, so even temperature, aqi and humidity stay
 * text.
 */
package com.telravio.privacy.repository.bean

import androidx.annotation.Keep

@Keep
data class WeatherRealTimeBean(
    val temperature: String?,
    val info: String?,
    val power: String?,
    val direct: String?,
    val aqi: String?,
    val humidity: String?
)
