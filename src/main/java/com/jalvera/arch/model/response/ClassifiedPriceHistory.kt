/*
 * Gson-mapped price history entry that ties a price and a Long date to its trend, currency and
 * show type. The JSON key "type" fills showType, and every other key matches its property name.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName

data class ClassifiedPriceHistory(
    @SerializedName("price") val price: Double,
    @SerializedName("date") val date: Long,
    @SerializedName("trend") val trend: ClassifiedPriceTrend,
    @SerializedName("currencyType") val currencyType: ClassifiedPriceCurrency,
    @SerializedName("type") val showType: ClassifiedShowType,
    @SerializedName("headerTextInfo") val headerTextInfo: String,
    @SerializedName("headerTextValue") val headerTextValue: String)
