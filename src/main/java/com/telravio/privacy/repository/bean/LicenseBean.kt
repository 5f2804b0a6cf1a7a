/*
 * An immutable data record with an integer id and ten non-null String fields, annotated @Keep so
 * that code shrinking does not remove or rename it.
 */
package com.telravio.privacy.repository.bean

import androidx.annotation.Keep

@Keep
data class LicenseBean(
    val id: Int,
    val letter: String,
    val shortname: String,
    val numberplate: String,
    val province: String,
    val city: String,
    val province_id: String,
    val city_id: String,
    val capital: String,
    val create_time: String,
    val update_time: String
)
