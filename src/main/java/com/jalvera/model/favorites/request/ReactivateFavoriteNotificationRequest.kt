/*
 * Parcelable body carrying a single reactivation option, which may be null.
 */
package com.jalvera.model.favorites.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReactivateFavoriteNotificationRequest(
    @SerializedName("reactivationOption")
    val reactivationOption: String? = null
) : Parcelable
