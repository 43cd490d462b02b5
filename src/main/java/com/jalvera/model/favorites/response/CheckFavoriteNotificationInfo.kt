/*
 * Parcelable notification settings for a favorite, read by Gson from JSON keys matching each
 * property name; every field is nullable, so absent keys leave null.
 */
package com.jalvera.model.favorites.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckFavoriteNotificationInfo(
    @SerializedName("favoriteId") val favoriteId: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("email") val email: Boolean? = null,
    @SerializedName("push") val push: Boolean? = null,
    @SerializedName("uniqTrackId") val uniqTrackId: String? = null,
) : Parcelable
