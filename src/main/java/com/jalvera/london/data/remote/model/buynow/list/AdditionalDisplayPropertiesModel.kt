/*
 * Holds display flags, a session id, a fee URL and fee-related texts for a buy-now list, read from
 * JSON by its Moshi adapter and passed between Android components as a Parcelable.
 */
package com.jalvera.london.data.remote.model.buynow.list

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only mixedAuction has a default: it becomes false when its key is absent, while every other
 * property must be passed, though each may be null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AdditionalDisplayPropertiesModel(
    @Json(name = "mixedAuction")
    val mixedAuction: Boolean? = false,

    @Json(name = "hasOnlyCorporateSellers")
    val hasOnlyCorporateSellers: Boolean?,

    @Json(name = "hasOnlyIndividualSellers")
    val hasOnlyIndividualSellers: Boolean?,

    @Json(name = "showModal")
    val showModal: Boolean?,

    @Json(name = "sessionId")
    val sessionId: Long?,

    @Json(name = "popupContentMobile")
    val popupContentMobile: String?,

    @Json(name = "serviceFeeURL")
    val serviceFeeURL: String?,

    @Json(name = "buyNowServiceFeeInfoMessage")
    val buyNowServiceFeeInfoMessage: String?,

    @Json(name = "regularAuctionServiceFeeInfoMessage")
    val regularAuctionServiceFeeInfoMessage: String?
) : Parcelable
