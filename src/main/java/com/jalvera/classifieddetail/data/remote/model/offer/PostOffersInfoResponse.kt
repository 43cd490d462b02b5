/*
 * Carries the info part of an offer post response, decoded from JSON and Parcelable.
 */
package com.jalvera.classifieddetail.data.remote.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field may be null, and each JSON key matches its property name.
 */
@Serializable
@Parcelize
data class PostOffersInfoResponse(
    @SerialName("text") val text: String?,
    @SerialName("title") val title: String?,
    @SerialName("infoType") val infoType: String?
) : Parcelable
