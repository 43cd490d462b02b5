package com.jalvera.domain.offer.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * A page of offers with the count and notice of automatically declined ones.
 */
data class OfferListModel(
    val offerList: List<OfferListItemModel>?,
    val autoRejectOffer: Int?,
    val autoDeclinedInfo: OfferAutoDeclinedInfoModel?
) : BaseDomainModel()
