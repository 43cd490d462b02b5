/*
 * Describes one fee scale row with nullable minimum and maximum values, a fee amount and a
 * discounted amount, mapped by Gson and passable through a Parcel.
 */
package com.jalvera.arch.ui.london.ui.bid.servicefee.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceFeeItem(
    @SerializedName("minValue")
    val minValue: Double?,

    @SerializedName("maxValue")
    val maxValue: Double?,

    @SerializedName("amount")
    val amount: Double?,

    @SerializedName("discountedAmount")
    val discountedAmount: Double?
) : Parcelable
