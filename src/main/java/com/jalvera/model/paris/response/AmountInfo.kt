package com.jalvera.model.paris.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An amount as the server formats it, price and currency in one text (e.g. "1.250 TL").
 */
@Parcelize
data class AmountInfo(
    @SerializedName("priceAndCurrency")
    val priceAndCurrency: String? = null,
) : Parcelable
