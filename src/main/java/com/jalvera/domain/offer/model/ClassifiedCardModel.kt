package com.jalvera.domain.offer.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * The classified an offer thread is about, with the current offer and the two parties.
 */
data class ClassifiedCardModel(
    val classifiedImageUrl: String?,
    val classifiedPrice: Double?,
    val offerPrice: Double?,
    val classifiedId: Long?,
    val offerId: Long?,
    val prettyName: String?,
    val classifiedTitle: String?,
    val ownerId: Long?,
    val buyerId: Long?,
    val isSellerSelected: Boolean,
    val profileUrl: String?,
    val isEligibleClassifiedDetail: Boolean?,
    val isLive: Boolean?
) : BaseDomainModel()
