package com.app.util

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * Lower-case pinyin without tones, used to sort and group city names by first letter. A
 * character with several readings takes pinyin4j's first; one with none (a letter, a digit) is
 * kept as it is.
 */
object PinyinUtils {
    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.LOWERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
        // WITH_V writes ü as v, so the output stays plain letters; for example, 北京2 gives
        // beijing2.
        vCharType = HanyuPinyinVCharType.WITH_V
    }

    /**
     * A null or empty result from pinyin4j keeps the character as it is.
     */
    fun toPinyin(text: String): String = text.map { c ->
        PinyinHelper.toHanyuPinyinStringArray(c, format)?.firstOrNull() ?: c.toString()
    }.joinToString("")
}
