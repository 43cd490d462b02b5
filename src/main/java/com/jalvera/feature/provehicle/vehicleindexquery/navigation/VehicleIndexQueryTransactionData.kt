/*
 * Wraps an optional, read-only trackId that defaults to null and can be passed as a Parcelable or
 * in serialized form.
 */
package com.jalvera.feature.provehicle.vehicleindexquery.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VehicleIndexQueryTransactionData(
    val trackId: String? = null,
) : Parcelable
