package com.jalvera.vehiclevirtualtour.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * What a finished capture hands on: the capture session's id and its captures in the order they
 * were taken.
 */
@Serializable
@Parcelize
data class VVTResultData(
    val id: String,
    val data: List<VVTCaptureInfo>,
) : Parcelable
