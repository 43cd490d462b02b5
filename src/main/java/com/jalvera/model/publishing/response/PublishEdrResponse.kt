/*
 * Holds a publish reply read by Gson; the trackId key lands in trackerId, and isSuccess starts as
 * false.
 */
package com.jalvera.model.publishing.response

import com.google.gson.annotations.SerializedName

data class PublishEdrResponse(
    @SerializedName("success") var isSuccess: Boolean? = false,
    @SerializedName("trackId") var trackerId: String? = null,
    @SerializedName("trackCookieName") var trackCookieName: String? = null
)
