/*
 * Carries the remote payload for an auction time-extension offer: a list of offer items, Boolean
 * flags, display texts, A/B strings and two Long values, all nullable so a JSON null decodes
 * instead of failing.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Without SerialName annotations, each property name as spelled here is its JSON key, so renaming
 * a property changes the expected wire format.
 */
@Serializable
data class OtobidTransformAuctionTimeExtendOfferRemoteDataModel(
    val offerItems: List<OtobidTransformAuctionTimeExtendOfferItemRemoteDataModel>?,
    val isRequiresAction: Boolean?,
    val headerPromoText: String?,
    val detailedExplanation: String?,
    val textMobileAltText: String?,
    val textMobileMoreInfoLink: String?,
    val mobileHeaderText: String?,
    val mobileHeaderTextFromNotification: String?,
    val abGroup: String?,
    val strikeThroughAB: String?,
    val isShowDiscounts: Boolean?,
    val defaultOpenTrasholdMedium: Long?,
    val defaultOpenTrasholdHigh: Long?,
    val isBrandNewVehicleTimeExtendOffer: Boolean?,
) : BaseRemoteDataModel()
