/*
 * Navigation argument holding an optional trackId, serializable as JSON and parcelable for Bundles
 * or Intents.
 */
package com.jalvera.feature.provehicle.vehicleindexclassifieds.navigation

import android.os.Parcelable
import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VehicleIndexClassifiedArg(
    val trackId: String? = null
) : BaseNavArg, Parcelable
