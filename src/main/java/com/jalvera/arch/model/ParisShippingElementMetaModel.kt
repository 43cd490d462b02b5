/*
 * Gson maps a shipping element's JSON onto this model: display texts, selected and unselected
 * information rows, a limit row, a more-information section and a read-only flag.
 */
package com.jalvera.arch.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so callers must handle missing keys.
 */
data class ParisShippingElementMetaModel(

    @SerializedName("titleAndroid")
    val titleAndroid: String? = null,

    @SerializedName("selectedInformation")
    val selectedInformation: List<ParisShippingInformaionListModel>? = null,

    @SerializedName("unSelectedInformation")
    val unSelectedInformation: List<ParisShippingInformaionListModel>? = null,

    @SerializedName("moreInformation")
    val moreInformation: ParisShippingMoreInformationModel? = null,

    @SerializedName("shippingButtonText")
    val shippingButtonText: String? = null,

    @SerializedName("shippingLimitInformation")
    val shippingLimitInformation: ParisShippingInformaionListModel? = null,

    @SerializedName("readOnly")
    val readOnly: Boolean? = null,
)
