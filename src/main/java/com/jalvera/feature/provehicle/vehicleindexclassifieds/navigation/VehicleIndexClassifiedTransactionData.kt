/*
 * Holds an optional trackId that defaults to null when no value is given.
 */
package com.jalvera.feature.provehicle.vehicleindexclassifieds.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations let the same instance be written as serialized data or as a Parcelable.
 */
@Serializable
@Parcelize
data class VehicleIndexClassifiedTransactionData(
    val trackId: String? = null
) : Parcelable
