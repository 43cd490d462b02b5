/*
 * Holds identity card data with a transaction id and user id; @Parcelize generates the Parcelable
 * code from these constructor properties, all non-null.
 */
package com.jalvera.arch.model.digitalauthentication

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IdentityCardInformation(@SerializedName("information") var information: InformationModel,
                                   @SerializedName("transactionId") var transactionId: String,
                                   @SerializedName("userId") var userId: Long) : Parcelable
