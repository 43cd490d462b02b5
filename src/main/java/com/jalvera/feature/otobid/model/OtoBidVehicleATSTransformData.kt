/*
 * Groups a vehicle's supercode, city id, km, year and sell flag into one immutable value.
 */
package com.jalvera.feature.otobid.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * It can be written to a Parcel or serialized, and every field may be null.
 */
@Serializable
@Parcelize
data class OtoBidVehicleATSTransformData(
    val supercode: String?,
    val cityId: Int?,
    val km: Int?,
    val year: String?,
    val isSellOtoBid: Boolean?
) : Parcelable
