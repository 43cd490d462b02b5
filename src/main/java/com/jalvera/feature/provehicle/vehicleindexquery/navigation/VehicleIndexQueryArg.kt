/*
 * Navigation argument with an optional trackId, both kotlinx-serializable and Parcelable.
 */
package com.jalvera.feature.provehicle.vehicleindexquery.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VehicleIndexQueryArg(
    val trackId: String? = null,

    ) : BaseNavArg
