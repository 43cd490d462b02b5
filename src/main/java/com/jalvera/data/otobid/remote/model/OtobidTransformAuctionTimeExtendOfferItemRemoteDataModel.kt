/*
 * Holds one time-extension offer decoded from remote JSON, with price, discount, display and
 * ordering fields plus its nested content entries.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All ten properties are nullable without defaults, so JSON null is accepted for any of them;
 * whether a missing key decodes depends on how the Json instance is configured.
 */
@Serializable
data class OtobidTransformAuctionTimeExtendOfferItemRemoteDataModel(
    @SerialName("total")
    val total: Double?,
    @SerialName("contents")
    val contents: List<OtobidTransformAuctionTimeExtendOfferContentItemRemoteDataModel>?,
    @SerialName("subTotal")
    val subTotal: Double?,
    @SerialName("title")
    val title: String?,
    @SerialName("id")
    val id: Int?,
    @SerialName("order")
    val order: Int?,
    @SerialName("isPopular")
    val isPopular: Boolean?,
    @SerialName("introductionText")
    val introductionText: String?,
    @SerialName("discount")
    val discount: Double?,
    @SerialName("discountStr")
    val discountStr: String?
) : BaseRemoteDataModel()
