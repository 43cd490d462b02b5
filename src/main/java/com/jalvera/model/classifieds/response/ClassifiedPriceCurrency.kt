/*
 * Describes one currency read by Gson: its rate, pre- and post-currency strings, display order,
 * status, name and id.
 */
package com.jalvera.model.classifieds.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other response models, this class is not Parcelable, and every property is non-null
 * and read-only.
 */
data class ClassifiedPriceCurrency(
        @SerializedName("rate")
        val rate: Double,
        @SerializedName("preCurrency")
        val preCurrency: String,
        @SerializedName("postCurrency")
        val postCurrency: String,
        @SerializedName("displayOrder")
        val displayOrder: Int,
        @SerializedName("status")
        val status: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("id")
        val id: Long,
)
