/*
 * Navigation argument that holds the tour name; it can be parcelled or encoded as JSON.
 */
package com.jalvera.feature.vehiclevirtualtour.capture.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class VehicleVirtualCaptureArg(
    val tourName: String
) : BaseNavArg
