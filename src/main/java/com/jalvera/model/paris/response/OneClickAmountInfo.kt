/*
 * Carries one preformatted price-and-currency string from JSON and is Parcelable for passing
 * between Android components.
 */
package com.jalvera.model.paris.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class OneClickAmountInfo(
    @SerializedName("priceAndCurrency")
    val priceAndCurrency: String,
) : Parcelable
