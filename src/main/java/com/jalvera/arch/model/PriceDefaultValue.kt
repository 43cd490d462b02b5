/*
 * Maps price default settings from JSON: minimum and maximum integers, a list of range strings, a
 * currency and a label.
 */
package com.jalvera.arch.model

import com.google.gson.annotations.SerializedName

data class PriceDefaultValue(

    @SerializedName("min")
    val min: Int? = null,

    @SerializedName("ranges")
    val ranges: List<String>? = null,

    @SerializedName("max")
    val max: Int? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("label")
    val label: String? = null,
)
