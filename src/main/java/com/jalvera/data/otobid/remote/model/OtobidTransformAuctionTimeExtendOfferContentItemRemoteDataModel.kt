/*
 * Holds one content entry of a time-extension offer decoded from remote JSON; instances arrive
 * nested in the offer item's "contents" list.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName fixes the JSON key, so a Kotlin property can be renamed without changing what
 * the API must send.
 */
@Serializable
data class OtobidTransformAuctionTimeExtendOfferContentItemRemoteDataModel(
    @SerialName("description")
    val description: String?,
    @SerialName("productId")
    val productId: Int?,
    @SerialName("title")
    val title: String?,
    @SerialName("order")
    val order: Int?,
    @SerialName("productDescription")
    val productDescription: String?
) : BaseRemoteDataModel()
