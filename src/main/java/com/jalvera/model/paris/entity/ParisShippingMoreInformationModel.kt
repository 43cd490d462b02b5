/*
 * Gson reads a title, a list of information entries and an FAQ block from JSON.
 */
package com.jalvera.model.paris.entity

import com.google.gson.annotations.SerializedName

data class ParisShippingMoreInformationModel(
    @SerializedName(value = "title")
    val title: String? = null,
    @SerializedName(value = "information")
    val information: List<ParisShippingInformaionListModel>? = null,
    @SerializedName("faq")
    val faq: ParisShippingFaqModel? = null
)
