package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * configs, gradualOfferMetaConfig and flagDescriptionMap are kept as raw JSON.
 */
@Serializable
data class OtobidTransformAuctionRemoteDataModel(
    val classifiedId: Long?,
    val sections: List<OtobidTransformAuctionSectionRemoteDataModel>?,
    val wizardNextStep: String?,
    val flags: List<String>?,
    val configs: JsonElement?,
    val timeExtendOffer: OtobidTransformAuctionTimeExtendOfferRemoteDataModel?,
    val stepOrder: List<String>?,
    val tagAttributes: List<OtobidTransformAuctionTagAttributeRemoteDataModel>?,
    val gradualOfferMetaConfig: JsonElement?,
    val flagDescriptionMap: JsonElement?,
    val minimumModifiableCategoryLevel: Int?
) : BaseRemoteDataModel()
