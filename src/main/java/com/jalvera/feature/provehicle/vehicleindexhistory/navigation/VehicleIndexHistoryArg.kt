/*
 * Navigation argument for the history destination, both JSON-serializable and parcelable; trackId
 * may be null.
 */
package com.jalvera.feature.provehicle.vehicleindexhistory.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VehicleIndexHistoryArg(
    val trackId: String? = null
) : BaseNavArg
