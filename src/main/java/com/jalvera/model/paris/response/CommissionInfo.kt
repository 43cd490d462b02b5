/*
 * Holds commission details read from JSON by Gson, and Parcelize generates the Parcelable code so
 * instances can be put in Bundles.
 */
package com.jalvera.model.paris.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Both amount types must be parcelable for this to compile.
 */
@Parcelize
data class CommissionInfo(
    @SerializedName("amountInfo")
    val amountInfo: AmountInfo,
    @SerializedName("text")
    val text: String,
    @SerializedName("campaignDescription")
    val campaignDescription: String,
    @SerializedName("discountedAmountInfo")
    val discountedAmountInfo: OneClickAmountInfo
) : Parcelable
