/*
 * Carries Gson-mapped price and commission data: two prices kept as strings plus nested info
 * holding a list of section elements.
 */
package com.jalvera.arch.model

import com.google.gson.annotations.SerializedName
import com.jalvera.api.entities.Section

data class SicilyClassifiedParisPriceCommissionCalculationElementMetaModel(
    @SerializedName("priceCommissionInfo")
    val priceCommissionInfo: SicilyClassifiedParisPriceCommissionInfoModel? = null,
    @SerializedName("initialRealPrice")
    val initialRealPrice: String? = null,
    @SerializedName("realPrice")
    val realPrice: String? = null
) {
    /**
     * Both levels are nullable, so a missing info object and a missing list both read as null.
     */
    data class SicilyClassifiedParisPriceCommissionInfoModel(
        @SerializedName("priceInformationList")
        val priceInformationList: List<Section.Element>? = null
    )
}
