/*
 * Models a named label property with a title and a nullable component list.
 */
package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class LabelPropertyResponse(
    val name: PropertyName?,
    val title: String?,
    val components: List<Component>?
)
