/*
 * Wraps a nullable list of gradual offer diff items for parceling, so null and empty lists stay
 * distinct.
 */
package com.jalvera.feature.otobid.model.otobidtransform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtobidTransformAuctionGradualOfferDiffInfoModelUiModel(
    val diffs: List<OtobidTransformAuctionGradualOfferDiffItemUiModel>?
): Parcelable {}
