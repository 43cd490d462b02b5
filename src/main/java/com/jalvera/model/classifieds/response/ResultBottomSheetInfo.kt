/*
 * Holds the optional result components for a classifieds response: one for success and three for
 * separate error kinds, each read by Gson from its own JSON key.
 */
package com.jalvera.model.classifieds.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ResultBottomSheetInfo(
    @SerializedName("resultInfoSuccess")
    val resultInfoSuccess: Component?,
    @SerializedName("resultInfoCoError")
    val resultInfoCoError: Component?,
    @SerializedName("resultInfoEdsError")
    val resultInfoEdsError: Component?,
    @SerializedName("resultInfoToastError")
    val resultInfoToastError: Component?
): Parcelable
