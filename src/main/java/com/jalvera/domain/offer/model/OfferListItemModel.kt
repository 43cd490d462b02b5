package com.jalvera.domain.offer.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * One row of an offer list.
 */
data class OfferListItemModel(
    val classifiedId: Long?,
    val classifiedImageUrl: String?,
    val classifiedTitle: String?,
    val classifiedPrice: Double?,
    val prettyName: String?,
    val offerPrice: Double?,
    val offerDescription: String?,
    val offerId: Long,
    val isSeen: Boolean?,
    val classifiedStatus: OfferStatusModel?,
    val offerStatus: OfferStatusModel?
) : BaseDomainModel()
