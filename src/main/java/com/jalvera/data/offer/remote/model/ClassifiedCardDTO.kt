/*
 * Serializable data model holding one classified card's listing, offer, owner and buyer fields,
 * implementing BaseDataModel.
 */
package com.jalvera.data.offer.remote.model

import androidx.annotation.Keep
import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * buyerId maps to the offerBuyerId key, sellerSelected becomes false when its key is absent, and
 * Keep stops code shrinking from removing or renaming the class.
 */
@Keep
@Serializable
data class ClassifiedCardDTO(
    val classifiedImageUrl: String?,
    val classifiedPrice: Double?,
    val offerPrice: Double?,
    val classifiedId: Long?,
    val offerId: Long?,
    val prettyName: String?,
    val classifiedTitle: String?,
    val ownerId: Long?,
    @SerialName("offerBuyerId") val buyerId: Long?,
    val sellerSelected: Boolean = false,
    val profileUrl: String?,
    val eligibleClassifiedDetail: Boolean?,
    val live: Boolean?,
) : BaseDataModel
