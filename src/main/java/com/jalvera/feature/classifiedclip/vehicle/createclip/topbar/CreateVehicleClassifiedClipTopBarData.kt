/*
 * Input for the create-clip top bar: an optional title and a close callback.
 */
package com.jalvera.feature.classifiedclip.vehicle.createclip.topbar

data class CreateVehicleClassifiedClipTopBarData(
    val title: String?,
    val onCloseClick: () -> Unit,
)
