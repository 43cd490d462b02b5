package com.jalvera.feature.vehiclevirtualtour.intro.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Intro navigation argument for vehicle virtual tour feature.
 * Read from the hosting Activity's intent as the default navigation argument.
 *
 * @property tourName The name of the virtual tour
 */
@Serializable
@Parcelize
data class VehicleVirtualTourIntroArg(
    val tourName: String
) : BaseNavArg
