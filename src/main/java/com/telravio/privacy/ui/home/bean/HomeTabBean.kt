/*
 * Describes one home tab by type, name and two icon strings. Every field defaults to null, so it
 * can be built with no arguments, and toString prints all four fields.
 */
package com.telravio.privacy.ui.home.bean

import androidx.annotation.Keep

@Keep
data class HomeTabBean(
     val type: String? = null,
     val name: String? = null,
     val defaultIcon: String? = null,
     val selectedIcon: String? = null
) {
    override fun toString(): String {
        return "HomeTabBean(type=$type, name=$name, defaultIcon=$defaultIcon, selectedIcon=$selectedIcon)"
    }
}
