/*
 * Models one accepted credit card decoded from JSON, holding its id, name and logo, and can be
 * passed between Android components as a Parcelable.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing JSON keys fall back to the defaults shown: id 0, name and logo null.
 */
@Serializable
@Parcelize
data class AvailableCreditCardObject(
    @SerialName("id")
    var id: Int = 0,
    @SerialName("cardName")
    var cardName: String? = null,
    @SerialName("cardLogo")
    var cardLogo: String? = null
) : Parcelable
