package com.jalvera.vehiclevirtualtour.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One saved capture of a tour: its file, its place in the capture order and, when the sensors gave
 * them, the device's altitude, pitch and roll at the moment it was taken.
 */
@Serializable
@Parcelize
data class VVTCaptureInfo(
    val name: String,
    val index: Int,
    val path: String,
    val altitude: Float? = null,
    val pitch: Float? = null,
    val roll: Float? = null,
    val capturing: Boolean = false,
) : Parcelable
