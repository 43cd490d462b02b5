/*
 * Carries an optional brand name, time, location name and coordinates as one value that kotlinx
 * can serialize and Android can parcel.
 */
package com.jalvera.london.ui.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any of them may be left out when building or decoding an
 * instance.
 */
@Serializable
@Keep
@Parcelize
data class AppointmentSuccessLocationData(
    val brandName: String? = null,
    val appointmentTime: String? = null,
    val locationName: String? = null,
    val lat: Float? = null,
    val long: Float? = null,
) : Parcelable
