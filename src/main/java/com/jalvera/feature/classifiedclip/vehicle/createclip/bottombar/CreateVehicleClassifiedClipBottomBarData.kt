/*
 * Click handler handed to the create-clip bottom bar's button.
 */
package com.jalvera.feature.classifiedclip.vehicle.createclip.bottombar

data class CreateVehicleClassifiedClipBottomBarData(
    val onButtonClick: () -> Unit,
)
