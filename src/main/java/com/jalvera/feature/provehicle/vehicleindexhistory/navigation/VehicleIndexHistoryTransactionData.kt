/*
 * Holds an optional trackId that defaults to null, so an empty constructor call is valid.
 */
package com.jalvera.feature.provehicle.vehicleindexhistory.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The class can be serialized and parcelled with the same single nullable field.
 */
@Serializable
@Parcelize
data class VehicleIndexHistoryTransactionData(
    val trackId: String? = null
) : Parcelable
