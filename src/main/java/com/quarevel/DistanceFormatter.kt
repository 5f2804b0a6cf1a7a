package com.quarevel

/** Distance and time labels of the route and place screens. */
object DistanceFormatter {

    /** A length in metres: "850米" below one kilometre, else "2.4公里"; [metres] picks the unit. */
    @JvmStatic
    fun format(distance: Float, metres: Float): String =
        if (metres < 1000) "${distance.toInt()}米" else "${"%.1f".format(distance / 1000)}公里"

    /** A walk length in metres, labelled as [format] does. */
    @JvmStatic
    fun formatDistance(metres: Float): String = format(metres, metres)

    /** A time in seconds: "25分钟", or "1小时5分钟" from an hour on. */
    @JvmStatic
    fun formatDuration(seconds: Long): String {
        val minutes = seconds / 60
        return if (minutes < 60) "${minutes}分钟" else "${minutes / 60}小时${minutes % 60}分钟"
    }
}
