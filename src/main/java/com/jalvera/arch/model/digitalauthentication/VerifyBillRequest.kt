/*
 * Request body carrying a user id and image and PDF strings, which Gson serializes under the keys
 * shown. Every field defaults to null, and @Parcelize generates the Parcelable code.
 */
package com.jalvera.arch.model.digitalauthentication

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VerifyBillRequest(
    @SerializedName("userId")
    var userId: Long? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("pdf")
    var pdf: String? = null,
): Parcelable
