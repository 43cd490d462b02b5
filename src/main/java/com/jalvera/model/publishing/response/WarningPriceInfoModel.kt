/*
 * Carries a price warning parsed by Gson, with a price, a year and three message parts, all
 * nullable.
 */
package com.jalvera.model.publishing.response

import com.google.gson.annotations.SerializedName

data class WarningPriceInfoModel(
    @SerializedName("price") val price: Double?,
    @SerializedName("year") val year: Int?,
    @SerializedName("headerMessage") val headerMessage: String?,
    @SerializedName("highlightedMessage") val highlightedMessage: String?,
    @SerializedName("footerMessage") val footerMessage: String?
)
