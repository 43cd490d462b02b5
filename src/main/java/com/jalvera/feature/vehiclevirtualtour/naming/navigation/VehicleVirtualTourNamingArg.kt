/*
 * Navigation argument for the tour naming screen: a required naming state plus an optional tour
 * name and id, both null unless given.
 */
package com.jalvera.feature.vehiclevirtualtour.naming.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class VehicleVirtualTourNamingArg constructor(
    val vehicleVirtualTourNamingState: VehicleVirtualTourNamingState,
    val tourName: String? = null,
    val tourId: Long? = null,
) : BaseNavArg
