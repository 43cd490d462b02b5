/*
 * Holds one classified filter option decoded from JSON, pairing a nullable title with a nullable
 * integer value.
 */
package com.jalvera.data.provehicle.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClassifiedFilterItem(
    @SerialName("title")
    val title: String?,
    @SerialName("value")
    val value: Int?
)
