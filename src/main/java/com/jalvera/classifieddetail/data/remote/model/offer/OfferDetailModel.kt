package com.jalvera.classifieddetail.data.remote.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Offer detail model.
 *
 * @property offerId offer id.
 */
@Serializable
@Parcelize
data class OfferDetailModel(@SerialName("offerId") val offerId: Int?) : Parcelable
