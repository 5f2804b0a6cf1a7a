/*
 * Holds temporary storage credentials with their expiry, plus endpoint, cname and bucket name.
 */
package com.telravio.privacy.repository.bean

import androidx.annotation.Keep

/**
 * Every field defaults to null, so Kotlin also generates a no-argument constructor.
 */
@Keep
data class OssTokenBean(
    val accessKeyId: String? = null,
    val accessKeySecret: String? = null,
    val cname: String? = null,
    val endpoint: String? = null,
    val expiration: String? = null,
    val securityToken: String? = null,
    val bucketName: String? = null,
)
