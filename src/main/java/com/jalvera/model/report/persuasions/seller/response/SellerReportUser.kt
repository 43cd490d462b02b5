/*
 * Holds the seller's display name, phone number and optional image, read by Gson and passed as a
 * Parcelable.
 */
package com.jalvera.model.report.persuasions.seller.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellerReportUser(
    @SerializedName("prettyName")
    val prettyName: String,

    @SerializedName("phoneNumber")
    val phoneNumber: String,

    @SerializedName("image")
    val image: String? = null
) : Parcelable
