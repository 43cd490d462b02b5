package com.jalvera.feature.otobid.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Where and when the booked expertise appointment takes place, as shown on the success page.
 */
@Parcelize
@Serializable
data class AppointmentSuccessLocationUiModel(
    val name: String?,
    val dateTime: String?,
    val formattedAddress: String?,
    val latitude: Float?,
    val longitude: Float?,
) : Parcelable
