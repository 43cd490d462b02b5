/*
 * Gson reads commission-calculation price data: two prices kept as strings and a nested object
 * that wraps a list of section elements.
 */
package com.jalvera.model.paris.entity

import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.Section

data class SicilyClassifiedParisPriceCommissionCalculationElementMetaModel(
    @SerializedName("priceCommissionInfo")
    val priceCommissionInfo: SicilyClassifiedParisPriceCommissionInfoModel? = null,

    @SerializedName("initialRealPrice")
    val initialRealPrice: String? = null,

    @SerializedName("realPrice")
    val realPrice: String? = null

) {
    data class SicilyClassifiedParisPriceCommissionInfoModel(
        @SerializedName("priceInformationList")
        val priceInformationList: List<Section.Element>? = null
    )
}
