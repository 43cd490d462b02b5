package com.jalvera.london.data.remote.model.sellautobid

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The EDR body of one step of the post-classified funnel of the sell-with-auto-bid flow: the page
 * (sent as both page and current page), the user's action and the flow's category.
 */
@Serializable
data class LondonSellAutoBidPostClassifiedEdrModel(
    @SerialName("page") val page: SellAutoBidPage?,
    @SerialName("currentPage") val currentPage: SellAutoBidPage?,
    @SerialName("action") val action: SellAutoBidAction?,
    @SerialName("categoryId") val categoryId: String?,
    @SerialName("trackId") val trackId: String?,
    @SerialName("preValuationId") val preValuationId: String?,
    @SerialName("errorCode") val errorCode: String? = null,
    @SerialName("errorMessage") val errorMessage: String? = null,
)
