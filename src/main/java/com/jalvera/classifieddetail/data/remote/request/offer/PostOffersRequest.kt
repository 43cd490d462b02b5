/*
 * Holds the four string fields of an offer, each serialized under a key identical to its property
 * name.
 */
package com.jalvera.classifieddetail.data.remote.request.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both annotations let one instance be serialized and also passed between Android components as a
 * Parcelable.
 */
@Serializable
@Parcelize
data class PostOffersRequest(
    @SerialName("classifiedId") val classifiedId: String,
    @SerialName("userId") val userId: String,
    @SerialName("price") val price :String,
    @SerialName("offerType") val offerType : String
) :Parcelable
