/*
 * Gson request body holding one optional reactivation option, also Parcelable so it can be passed
 * in a Bundle.
 */
package com.jalvera.arch.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReactivateFavoriteNotificationRequest(
    @SerializedName("reactivationOption")
    val reactivationOption: String? = null
) : Parcelable
