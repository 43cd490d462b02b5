/*
 * Holds a classified's offer settings as decoded from JSON, and can be passed between Android
 * components as a Parcelable.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings, only offerButtonInfo may be absent from the JSON; the other four
 * keys must be present, even as null.
 */
@Parcelize
@Serializable
data class ClassifiedDetailOfferInfoResponse(
    @SerialName("isOpenToOffer")
    val isOpenToOffer: Boolean?,
    @SerialName("offerInfoText")
    val offerInfoText: String?,
    @SerialName("offerInfoTextTitle")
    val offerInfoTextTitle: String?,
    @SerialName("offerMinPrice")
    val offerMinPrice: Double?,
    @SerialName("offerButtonInfo")
    val offerButtonInfo: OfferButtonInfo? = null,
) : Parcelable
