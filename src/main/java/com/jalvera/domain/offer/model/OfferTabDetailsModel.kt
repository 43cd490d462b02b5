package com.jalvera.domain.offer.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Unseen offer counts of the buyer and seller tabs and the tab to open.
 */
data class OfferTabDetailsModel(
    val buyerUnseenCount: Int?,
    val sellerUnseenCount: Int?,
    val tabSelection: String?
) : BaseDomainModel()
