/*
 * Groups shipping display data parsed by Gson: title, selected and unselected information lists,
 * extra information, button text, a limit entry and a read-only flag.
 */
package com.jalvera.model.paris.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a missing JSON key leaves that part absent.
 */
data class ParisShippingElementMetaModel(
    @SerializedName("titleAndroid") val titleAndroid: String? = null,
    @SerializedName("selectedInformation") val selectedInformation: List<ParisShippingInformaionListModel>? = null,
    @SerializedName("unSelectedInformation") val unSelectedInformation: List<ParisShippingInformaionListModel>? = null,
    @SerializedName("moreInformation") val moreInformation: ParisShippingMoreInformationModel? = null,
    @SerializedName("shippingButtonText") val shippingButtonText: String? = null,
    @SerializedName("shippingLimitInformation") val shippingLimitInformation: ParisShippingInformaionListModel? = null,
    @SerializedName("readOnly") val readOnly: Boolean? = null
)
