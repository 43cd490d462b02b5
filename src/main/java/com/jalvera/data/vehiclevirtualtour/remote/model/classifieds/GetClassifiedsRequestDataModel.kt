/*
 * Serializable request with a live flag, offset and limit for paging, and optional sorting and
 * query that default to null.
 */
package com.jalvera.data.vehiclevirtualtour.remote.model.classifieds

import kotlinx.serialization.Serializable

@Serializable
data class GetClassifiedsRequestDataModel(
    val live: Short,
    val offset: Int,
    val limit: Int,
    val sorting: String? = null,
    val query: String? = null
)
