/*
 * Data holder for an offer that groups a nullable list of item models with display texts, group
 * labels and two nullable Long thresholds. Its three Boolean flags are non-null, so every
 * construction must supply them; every other field may be null.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class OtobidTransformAuctionTimeExtendOfferDomainModel (
    val offerItems: List<OtobidTransformAuctionTimeExtendOfferItemDomainModel>?,
    val isRequiresAction: Boolean,
    val headerPromoText: String?,
    val detailedExplanation: String?,
    val textMobileAltText: String?,
    val textMobileMoreInfoLink: String?,
    val mobileHeaderText: String?,
    val mobileHeaderTextFromNotification: String?,
    val abGroup: String?,
    val strikeThroughAB: String?,
    val isShowDiscounts: Boolean,
    val defaultOpenTrasholdMedium: Long?,
    val defaultOpenTrasholdHigh: Long?,
    val isBrandNewVehicleTimeExtendOffer: Boolean
): BaseDomainModel()
