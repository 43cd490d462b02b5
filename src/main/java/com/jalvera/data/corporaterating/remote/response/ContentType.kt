/*
 * Holds a content type name with optional text, which decoding lets input omit.
 */
package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class ContentType(
    val name: ContentTypeName?,
    val text: String? = null,
)
