/*
 * Route type for the entrance screen with no arguments, serializable for navigation and
 * parcelable.
 */
package com.jalvera.feature.vehiclevirtualtour.entrance.navigation

import com.jalvera.core.ui.BaseNavArg

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
object VehicleVirtualTourEntranceArg : BaseNavArg
