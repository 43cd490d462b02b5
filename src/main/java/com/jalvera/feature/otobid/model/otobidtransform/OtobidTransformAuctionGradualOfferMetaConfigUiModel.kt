/*
 * Groups two nested models into one parcelable value; either may be null, and @Parcelize needs
 * both types to be parcelable.
 */
package com.jalvera.feature.otobid.model.otobidtransform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtobidTransformAuctionGradualOfferMetaConfigUiModel(
    val gradualOfferInfo: OtobidTransformAuctionGradualOfferInfoModelUiModel?,
    val gradualOfferDiffInfo: OtobidTransformAuctionGradualOfferDiffInfoModelUiModel?
) : Parcelable
