/*
 * Holds an optional, mutable trackId that can be passed as an Android Parcelable or as
 * kotlinx-serialized data.
 */
package com.jalvera.feature.provehicle.vehicleindexlandingpage.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VehicleIndexLandingPageTransactionData(
    var trackId: String? = null,
) : Parcelable
