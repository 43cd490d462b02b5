/*
 * Models the reply to posting an offer: a success flag, an info block and an offer, each of which
 * may be null.
 */
package com.jalvera.classifieddetail.data.remote.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The text, title and infoType keys of PostOffersInfoResponse are nested under the info key.
 */
@Serializable
@Parcelize
data class PostOffersResponse(
    @SerialName("success") val success: Boolean?,
    @SerialName("info") val info: PostOffersInfoResponse?,
    @SerialName("offer") val offer: ShoppingMakeOfferResponse?
) : Parcelable
