/*
 * Serializable holder of nullable seller-type and modal flags, a session id, and service-fee
 * message and URL strings used for display.
 */
package com.jalvera.data.london.remote.model.response.list

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class AdditionalDisplayPropertiesRemoteDataModel(
    val mixedAuction: Boolean? = false,
    val hasOnlyCorporateSellers: Boolean?,
    val hasOnlyIndividualSellers: Boolean?,
    val showModal: Boolean?,
    val sessionId: Long?,
    val popupContentMobile: String?,
    val serviceFeeURL: String?,
    val buyNowServiceFeeInfoMessage: String?,
    val regularAuctionServiceFeeInfoMessage: String?
) : BaseRemoteDataModel()
