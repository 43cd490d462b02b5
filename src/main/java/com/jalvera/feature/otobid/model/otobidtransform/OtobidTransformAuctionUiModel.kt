/*
 * Bundles one auction's sections, step order, flags, tag attributes and optional time-extension
 * offer into a single parcelable value for passing between screens.
 */
package com.jalvera.feature.otobid.model.otobidtransform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class OtobidTransformAuctionUiModel(
    val classifiedId: Long?,
    val sections: List<OtobidTransformAuctionSectionUiModel>?,
    val wizardNextStep: String?,
    val flags: List<String>?,
    val configs: @RawValue Any?,
    val timeExtendOffer: OtobidTransformAuctionTimeExtendOfferUiModel?,
    val stepOrder: List<String>?,
    val tagAttributes: List<OtobidTransformAuctionTagAttributeUiModel>?,
    val gradualOfferMetaConfig: @RawValue Any?,
    val flagDescriptionMap: @RawValue Any?,
    val minimumModifiableCategoryLevel: Int?,
) : Parcelable
