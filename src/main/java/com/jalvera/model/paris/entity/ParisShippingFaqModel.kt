/*
 * An FAQ section: a title plus its entries, each a title and description.
 */
package com.jalvera.model.paris.entity

import com.google.gson.annotations.SerializedName

data class ParisShippingFaqModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("details") val details: List<ParisShippingFaqListModel>? = null
)
