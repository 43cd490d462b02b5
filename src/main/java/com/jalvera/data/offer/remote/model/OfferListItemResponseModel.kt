/*
 * Holds one offer list entry decoded by kotlinx.serialization, pairing the classified's details
 * with the offer's price, description, seen flag and two status objects.
 */
package com.jalvera.data.offer.remote.model

import androidx.annotation.Keep
import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only offerId is non-nullable, and both status properties read the JSON keys given in their
 * SerialName annotations instead of their own names.
 */
@Keep
@Serializable
data class OfferListItemResponseModel(
    val classifiedId: Long?,
    val classifiedImageUrl: String?,
    val classifiedTitle: String?,
    val classifiedPrice: Double?,
    val prettyName: String?,
    val offerPrice: Double?,
    val offerDescription: String?,
    val offerId: Long,
    val seen: Boolean?,
    @SerialName("classifiedStatusDTO") val classifiedStatus: OfferStatusResponseModel?,
    @SerialName("offerStatusDTO") val offerStatus: OfferStatusResponseModel?
): BaseDataModel
