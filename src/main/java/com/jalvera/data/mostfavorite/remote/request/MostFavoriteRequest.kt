/*
 * Holds the serializable filter and paging fields of a request. Every field defaults to null
 * except isSecureTrade, which defaults to false.
 */
package com.jalvera.data.mostfavorite.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class MostFavoriteRequest(
    val categoryId: Int? = null,
    val categoryLevel: Int? = null,
    val maxPrice: Int? = null,
    val minPrice: Int? = null,
    val isSecureTrade: Boolean? = false,
    val offSet: Int? = null,
    val pagingSize: Int? = null,
    val sorting: String? = null,
    val top: Int? = null,
    val userId: String? = null
)
