/*
 * Holds favorite settings (duration, title, email and push flags) for Gson to map under the
 * @SerializedName keys.
 */
package com.jalvera.arch.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null when not passed.
 */
data class SaveFavoriteRequest(
    @SerializedName("duration")
    val duration: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("email")
    val email: Boolean? = null,

    @SerializedName("push")
    val push: Boolean? = null

)
