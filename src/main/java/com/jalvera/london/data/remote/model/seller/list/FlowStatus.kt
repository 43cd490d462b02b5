/*
 * Holds a flow's step progress, type string and title as read from JSON; every field is nullable
 * and defaults to null.
 */
package com.jalvera.london.data.remote.model.seller.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlowStatus(
    @Json(name = "currentStep")
    val currentStep: Int? = null,
    @Json(name = "totalStep")
    val totalStep: Int? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "title")
    val title: String? = null
)
