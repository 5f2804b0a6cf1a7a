package com.dramero.base.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 2024-05-01 08:30:00 */
fun Date.toFormatString(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(this)

/** 2024.05 */
fun Date.toFormatStringYearMonth2(): String = SimpleDateFormat("yyyy.MM", Locale.CHINA).format(this)

/** 2024.05.01 */
fun Date.toFormatStringYearMonthDay3(): String = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(this)
