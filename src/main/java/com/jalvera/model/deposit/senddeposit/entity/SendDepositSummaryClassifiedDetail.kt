/*
 * Holds one classified's summary as Gson maps it from its JSON keys, with an optional nested
 * SendDepositTransaction; @Parcelize generates the Parcel code so it can be passed in Bundles.
 */
package com.jalvera.model.deposit.senddeposit.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SendDepositSummaryClassifiedDetail(
    @SerializedName("id") var id: Int,
    @SerializedName("price") var price: Double,
    @SerializedName("shortName") var shortName: String?,
    @SerializedName("imageUrl") var imageUrl: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("myDepositTransaction") var myDepositTransaction: SendDepositTransaction?
) : Parcelable
