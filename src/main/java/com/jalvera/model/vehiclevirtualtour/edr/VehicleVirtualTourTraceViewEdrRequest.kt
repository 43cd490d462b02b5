/*
 * Holds one optional classified id, serialized by Gson as "classifiedId" and parcelable between
 * Android components.
 */
package com.jalvera.model.vehiclevirtualtour.edr

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleVirtualTourTraceViewEdrRequest(
    @SerializedName("classifiedId")
    val classifiedId: Long? = null,
) : Parcelable
