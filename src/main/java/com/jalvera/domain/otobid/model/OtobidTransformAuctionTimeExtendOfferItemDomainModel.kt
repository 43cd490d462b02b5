/*
 * Data holder for one offer item: nullable total, subTotal and discount as Double, a nullable
 * contents list, id and order numbers, and texts. Only isPopular is non-null.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class OtobidTransformAuctionTimeExtendOfferItemDomainModel (
    val total: Double?,
    val contents: List<OtobidTransformAuctionTimeExtendOfferContentItemDomainModel>?,
    val subTotal: Double?,
    val title: String?,
    val id: Int?,
    val order: Int?,
    val isPopular: Boolean,
    val introductionText: String?,
    val discount: Double?,
    val discountStr: String?
) : BaseDomainModel()
