/*
 * Maps a more-information section from JSON: a title, a list of information rows and a nested FAQ
 * section, each nullable.
 */
package com.jalvera.arch.model

import com.google.gson.annotations.SerializedName

data class ParisShippingMoreInformationModel(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("information")
    val information: List<ParisShippingInformaionListModel>? = null,

    @SerializedName("faq")
    val faq: ParisShippingFaqModel? = null,
)
