/*
 * Serializable holder pairing a date with its plates; @Keep stops shrinkers removing it.
 */
package com.telravio.privacy.ui.home.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TrafficRestriction(var date: String = "", var plates: MutableList<String> = mutableListOf()) :
    Serializable
