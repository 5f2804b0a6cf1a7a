package com.quarevel

/** A station and its distance from the user, in metres, for picking the nearest one. */
data class StationDistance(val station: Any?, val distance: Float)

object StationDistanceFactory {
    @JvmStatic
    fun of(station: Any?, distance: Float): StationDistance = StationDistance(station, distance)
}
