/*
 * Pairs a recipient type string with the RecipientUser it applies to, and can be passed in a
 * Parcel.
 */
package com.jalvera.arch.ui.london.data.buyer.select

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedRecipientInfo(
    val recipientType: String,
    @SerializedName(value = "recipientUser", alternate = ["buyerUser"])
    val recipientUser: RecipientUser
) : Parcelable
