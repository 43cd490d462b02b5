/*
 * Serializable content with a nullable title and an attribute list that becomes empty when absent.
 */
package com.jalvera.data.provehicle.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class Content(
    val title: String?,
    val attributes: List<Attribute>? = emptyList()
)
