/*
 * Gson request body for saving a favorite, where every field defaults to null.
 */
package com.jalvera.model.favorites.request

import com.google.gson.annotations.SerializedName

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
