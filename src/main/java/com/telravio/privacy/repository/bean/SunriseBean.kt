package com.telravio.privacy.repository.bean

import androidx.annotation.Keep

/**
 * 日出日落
 */
@Keep
data class SunriseBean(val sunrise: String?, val sunset: String?)
