/*
 * Serializable media record in which only mediaType must be present when decoding.
 */
package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.Serializable

/**
 * A missing duration decodes as 0, but an explicit null stays null.
 */
@Serializable
data class Media(
    val id: Long? = null,
    val fileName: String? = null,
    val filePath: String? = null,
    val data: String? = null,
    val mediaType: String,
    val duration: Int? = 0,
)
