/*
 * Gson reads a classified's price block into this model: a price evaluation, a list of titled
 * information items, shipping limit information and a numeric maxValue.
 */
package com.jalvera.model.paris.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing JSON key stays null, and the information list may
 * also hold null items.
 */
@StabilityInferred(parameters = 0)
data class SicilyClassifiedPriceElementMetaModel(
    @SerializedName("priceElement") val priceElement: SicilyClassifiedPriceEvaluationModel? = null,
    @SerializedName("priceInformationList") val priceInformationList: List<SicilyClassifiedPriceInformationListItemModel?>? = null,
    @SerializedName("shippingLimitInformation") val shippingLimitInformation: ParisShippingInformaionListModel? = null,
    @SerializedName("maxValue") val maxValue: Long? = null
)
