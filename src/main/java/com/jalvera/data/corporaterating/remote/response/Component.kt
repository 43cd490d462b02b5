package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.Serializable

/**
 * A piece of server-driven text of the rating screens: its type, title and text and the labels in
 * its properties.
 */
@Serializable
data class Component(
    val key: String? = null,
    val name: String? = null,
    val componentType: String? = null,
    val title: String? = null,
    val text: String? = null,
    val visibility: Boolean? = null,
    val properties: Properties? = null,
)
