/*
 * Carries text fields plus nullable integer productId and order as one parcelable value, so null
 * stays distinct from zero.
 */
package com.jalvera.feature.otobid.model.otobidtransform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtobidTransformAuctionTimeExtendOfferContentItemUiModel(
    val description: String?,
    val productId: Int?,
    val title: String?,
    val order: Int?,
    val productDescription: String?
) : Parcelable
