/*
 * Groups a city name, realtime weather and a future list; each may be null.
 */
package com.telravio.privacy.repository.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class WeatherResultBean(
    val city: String?,
    val realtime: WeatherRealTimeBean?,
    val future: List<WeatherFutureBean>?
)
