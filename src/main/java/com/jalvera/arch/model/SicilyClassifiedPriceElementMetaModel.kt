/*
 * Gson-mapped holder grouping a price evaluation, a list of title and description entries,
 * shipping limit information and a maximum value. Every field is nullable, so a missing JSON key
 * leaves it null.
 */
package com.jalvera.arch.model

import com.google.gson.annotations.SerializedName

data class SicilyClassifiedPriceElementMetaModel(
	@field:SerializedName("priceElement") val priceElement: SicilyClassifiedPriceEvaluationModel? = null,
	@field:SerializedName("priceInformationList") val priceInformationList: List<SicilyClassifiedPriceInformationListItemModel?>? = null,
	@field:SerializedName("shippingLimitInformation") val shippingLimitInformation: ParisShippingInformaionListModel? = null,
	@field:SerializedName("maxValue") val maxValue: Long? = null
)
