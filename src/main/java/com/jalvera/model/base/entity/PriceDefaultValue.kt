package com.jalvera.model.base.entity

import com.google.gson.annotations.SerializedName

/**
 * @param min Min price
 * @param max Max price
 * @param currency currency type.
 * @param label label text.
 * @param ranges A list of price ranges.
 */
data class PriceDefaultValue(
    @SerializedName("min") val min: Int? = null,
    @SerializedName("ranges") val ranges: List<String>? = null,
    @SerializedName("max") val max: Int? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("label") val label: String? = null
)
