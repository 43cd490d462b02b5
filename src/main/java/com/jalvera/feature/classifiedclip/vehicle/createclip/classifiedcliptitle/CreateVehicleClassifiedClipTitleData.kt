/*
 * Optional title and description for CreateVehicleClassifiedClipTitle; both default to null.
 */
package com.jalvera.feature.classifiedclip.vehicle.createclip.classifiedcliptitle

public data class CreateVehicleClassifiedClipTitleData(
    val title: String? = null,
    val description: String? = null,
)
