/*
 * Holds an optional trackId and id, and can be serialized or passed in a Parcel.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an empty instance is valid.
 */
@Serializable
@Parcelize
data class VehicleIndexResultTransactionData(
    val trackId: String? = null,
    val id: String? = null,
) : Parcelable
