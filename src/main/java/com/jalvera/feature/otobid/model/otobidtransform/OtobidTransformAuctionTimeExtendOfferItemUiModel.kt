/*
 * Holds one time-extension offer item as a parcelable value, so it can travel in Android bundles
 * or intents.
 */
package com.jalvera.feature.otobid.model.otobidtransform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the content item type inside the list must itself be
 * parcelable.
 */
@Parcelize
data class OtobidTransformAuctionTimeExtendOfferItemUiModel(
    val total: Double?,
    val contents: List<OtobidTransformAuctionTimeExtendOfferContentItemUiModel>?,
    val subTotal: Double?,
    val title: String?,
    val id: Int?,
    val order: Int?,
    val isPopular: Boolean,
    val introductionText: String?,
    val discount: Double?,
    val discountStr: String?,
) : Parcelable
