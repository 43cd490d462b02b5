/*
 * Decodes one automatic bid record from a remote response; each field accepts a JSON null, and
 * autoBidInfoStatus stays a raw String rather than a typed value.
 */
package com.jalvera.data.london.remote.model.response.offer

import com.jalvera.core.data.remote.model.BaseRemoteDataModel

import kotlinx.serialization.Serializable

@Serializable
data class AutoOfferRemoteDataModel(
    val auctionId: Long?,
    val autoBidInfoStatus: String?,
    val bidPrice: Double?,
    val createdDate: Long?,
    val userId: Int?
) : BaseRemoteDataModel()
