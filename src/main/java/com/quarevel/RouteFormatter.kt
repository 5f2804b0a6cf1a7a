package com.quarevel

/**
 * How routes read on screen: durations, distances, a bus line's short name and its direction.
 * AMap names a line like "1路(北京站--西站)": the short name is "1路", the direction "西站".
 */
object RouteFormatter {

    /** 25分钟, 1小时5分钟; from seconds. */
    fun formatDuration(seconds: Long): String {
        // Rounds up: 61 s is 2分钟, 3900 s is 65 minutes, shown as 1小时5分钟.
        val minutes = (seconds + 59) / 60
        return if (minutes < 60) "${minutes}分钟" else "${minutes / 60}小时${minutes % 60}分钟"
    }

    /** 350米, 1.2公里; from metres. */
    fun formatDistance(meters: Float): String =
        if (meters < 1000) "${meters.toInt()}米" else String.format("%.1f公里", meters / 1000)

    fun format(meters: Int): String = formatDistance(meters.toFloat())

    fun formatLineName(name: String?): String = name.orEmpty().substringBefore('(')

    /**
     * Without "--" the direction is empty; "1路(北京站--西站)" gives "西站".
     */
    fun formatDirection(name: String?): String =
        name.orEmpty().substringAfter("--", "").substringBefore(')')
}
