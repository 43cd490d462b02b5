/*
 * Groups the time-extension offer items with their header texts, A/B values, discount switch and
 * thresholds into one parcelable value, nested inside the auction model.
 */
package com.jalvera.feature.otobid.model.otobidtransform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only the three Boolean flags are non-null, so callers must always supply them, while every list,
 * text and threshold may be null.
 */
@Parcelize
data class OtobidTransformAuctionTimeExtendOfferUiModel(
    val offerItems: List<OtobidTransformAuctionTimeExtendOfferItemUiModel>?,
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
    val isBrandNewVehicleTimeExtendOffer: Boolean,
) : Parcelable
