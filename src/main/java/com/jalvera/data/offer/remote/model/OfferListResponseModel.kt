/*
 * Serializable container for a list of offer cards, an auto-declined count and auto-declined
 * details; every field is nullable, so callers must null-check each one.
 */
package com.jalvera.data.offer.remote.model

import com.jalvera.core.data.BaseDataModel

import kotlinx.serialization.Serializable

@Serializable
data class OfferListResponseModel(
    val offerCards: List<OfferListItemResponseModel>?,
    val autoDeclinedOfferCount: Int?,
    val autoDeclinedInfoDTO: OfferAutoDeclinedInfoResponseModel?
) : BaseDataModel
