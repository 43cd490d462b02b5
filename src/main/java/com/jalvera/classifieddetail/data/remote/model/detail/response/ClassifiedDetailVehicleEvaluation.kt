/*
 * Carries a vehicle evaluation block's header, description and link, decoded from JSON and
 * passable as a Parcelable.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any key may be missing.
 */
@Parcelize
@Serializable
data class ClassifiedDetailVehicleEvaluation(
    @SerialName("description")
    val description: String? = null,
    @SerialName("header")
    val header: String? = null,
    @SerialName("link")
    val link: String? = null,
    @SerialName("linkText")
    val linkText: String? = null,
) : Parcelable
