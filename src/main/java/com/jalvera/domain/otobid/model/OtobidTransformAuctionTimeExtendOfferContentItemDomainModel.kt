/*
 * Data holder for one entry in an offer item's contents list; all five fields are nullable, order
 * included.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class OtobidTransformAuctionTimeExtendOfferContentItemDomainModel(
    val description: String?,
    val productId: Int?,
    val title: String?,
    val order: Int?,
    val productDescription: String?
) : BaseDomainModel()
