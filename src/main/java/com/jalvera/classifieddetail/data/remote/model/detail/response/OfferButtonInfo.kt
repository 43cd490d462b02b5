/*
 * Parcelable, serializable record of an offer button type and an offer price; both are nullable
 * and neither has a default.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class OfferButtonInfo(
    val offerButtonType: String?,
    val offerPrice: Double?
) : Parcelable
