/*
 * Gson-mapped currency entry with a rate, pre- and post-currency strings, a display order, status,
 * name and numeric id, each bound to the JSON key of the same name.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName

data class ClassifiedPriceCurrency(
    @SerializedName("rate") val rate: Double,
    @SerializedName("preCurrency") val preCurrency: String,
    @SerializedName("postCurrency") val postCurrency: String,
    @SerializedName("displayOrder") val displayOrder: Int,
    @SerializedName("status") val status: String,
    @SerializedName("name") val name: String,
    @SerializedName("id") val id: Long)
