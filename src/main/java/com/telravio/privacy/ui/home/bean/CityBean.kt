/*
 * Holds one city entry with selection, hot and location flags. pinyin is recomputed from city
 * through PinyinUtils on each access, with a null city passed as an empty string.
 */
package com.telravio.privacy.ui.home.bean

import androidx.annotation.Keep
import com.app.util.PinyinUtils

@Keep
data class CityBean(
    var cityid: String?,
    var city: String?,
    var isSelect: Boolean?,
    var isHot: Boolean?,
    var isLocation: Boolean?
) {

    val pinyin: String get() {
        return PinyinUtils.toPinyin(city ?: "")
    }
}
