/*
 * Carries the error details returned by a favorite-notification check. Gson maps each field from
 * the JSON key of the same name, and any missing key leaves its field null; the class is
 * parcelable for passing between Android components.
 */
package com.jalvera.model.favorites.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckFavoriteNotificationError(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("clientMessage")
    val clientMessage: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("trace")
    val trace: String? = null
) : Parcelable
