/*
 * Holds one price-history entry as read by Gson, pairing the numeric amount and date with
 * ready-made display text, a trend and a currency.
 */
package com.jalvera.model.classifieds.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills showType from the JSON key "type", not "showType".
 */
data class ClassifiedPriceHistory(
    @SerializedName("price")
    val price: Double,
    @SerializedName("date")
    val date: Long,
    @SerializedName("dateText")
    val dateText: String,
    @SerializedName("trend")
    val trend: ClassifiedPriceTrend,
    @SerializedName("currencyType")
    val currencyType: ClassifiedPriceCurrency,
    @SerializedName("type")
    val showType: ClassifiedShowType,
    @SerializedName("headerTextInfo")
    val headerTextInfo: String,
    @SerializedName("headerTextValue")
    val headerTextValue: String
)
