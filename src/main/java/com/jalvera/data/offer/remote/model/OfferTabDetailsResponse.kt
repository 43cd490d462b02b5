/*
 * Carries the buyer and seller unseen counts and a tab selection string, decoded from JSON and
 * typed as BaseDataModel so core data-layer code can accept it.
 */
package com.jalvera.data.offer.remote.model

import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OfferTabDetailsResponse(
    @SerialName("buyerUnseenCount")
    val buyerUnseenCount: Int?,
    @SerialName("sellerUnseenCount")
    val sellerUnseenCount: Int?,
    @SerialName("tabSelection")
    val tabSelection: String?
) : BaseDataModel
