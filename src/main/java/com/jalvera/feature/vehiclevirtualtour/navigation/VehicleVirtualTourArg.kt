/*
 * Navigation argument holding an optional track id, null by default, both serializable and
 * parcelable.
 */
package com.jalvera.feature.vehiclevirtualtour.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VehicleVirtualTourArg(
    val trackId: String? = null,
) : BaseNavArg
