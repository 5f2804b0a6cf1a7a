/*
 * A tree node for cities, where a null child list marks a leaf.
 */
package com.telravio.privacy.ui.city.viewmodel

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CityModel(
    var cityName: String,
    val child: ArrayList<CityModel>? = null,
) : Serializable
