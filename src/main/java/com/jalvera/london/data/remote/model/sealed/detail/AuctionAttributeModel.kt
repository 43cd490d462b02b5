/*
 * Holds one auction attribute read from JSON: an optional value and its canonicalName, both
 * defaulting to null.
 */
package com.jalvera.london.data.remote.model.sealed.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionAttributeModel(
    @Json(name = "value")
    val value: String? = null,
    @Json(name = "canonicalName")
    val canonicalName: String? = null,
)
