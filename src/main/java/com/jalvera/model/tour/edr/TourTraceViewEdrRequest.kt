/*
 * A Parcelable request body pairing a nullable classified id with a nullable tour address,
 * serialized by Gson under the listed JSON keys.
 */
package com.jalvera.model.tour.edr

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TourTraceViewEdrRequest(
    @SerializedName("classifiedId")
    val classifiedId: Long? = null,
    @SerializedName("virtualTourAddress")
    val virtualTourAddress: String? = null
) : Parcelable
