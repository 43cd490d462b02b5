/*
 * Carries an optional track id between screens, serializable as JSON and parcelable for bundles
 * and intents.
 */
package com.jalvera.feature.provehicle.vehicleindexlandingpage.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VehicleIndexLandingPageArg(
    var trackId: String? = null,
) : BaseNavArg
