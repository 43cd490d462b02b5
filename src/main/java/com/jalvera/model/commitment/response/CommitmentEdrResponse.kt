/*
 * Gson-parsed server reply with a success flag, a track id read from the key uniqTrackId, and a
 * cookie name.
 */
package com.jalvera.model.commitment.response

import com.google.gson.annotations.SerializedName

data class CommitmentEdrResponse(
    @SerializedName("success")
    var isSuccess: Boolean = false,
    @SerializedName("uniqTrackId")
    var trackerId: String? = null,
    @SerializedName("trackCookieName")
    var trackCookieName: String? = null
)
