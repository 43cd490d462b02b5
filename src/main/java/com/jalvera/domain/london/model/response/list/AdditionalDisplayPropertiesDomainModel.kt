/*
 * Bundles extra display settings for an auction list: seller-mix flags, a modal switch, an
 * optional session id and optional service-fee texts and link.
 */
package com.jalvera.domain.london.model.response.list

import com.jalvera.core.domain.model.BaseDomainModel

data class AdditionalDisplayPropertiesDomainModel(
    val mixedAuction: Boolean,
    val hasOnlyCorporateSellers: Boolean,
    val hasOnlyIndividualSellers: Boolean,
    val showModal: Boolean,
    val sessionId: Long?,
    val popupContentMobile: String?,
    val serviceFeeURL: String?,
    val buyNowServiceFeeInfoMessage: String?,
    val regularAuctionServiceFeeInfoMessage: String?,
) : BaseDomainModel()
