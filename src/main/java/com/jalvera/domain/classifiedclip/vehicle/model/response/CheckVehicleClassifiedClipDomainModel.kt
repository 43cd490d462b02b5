/*
 * Holds a clip check result: a nullable clipCreated flag and two photo lists, with no defaults, so
 * callers must pass all three.
 */
package com.jalvera.domain.classifiedclip.vehicle.model.response

import com.jalvera.core.domain.model.BaseDomainModel

data class CheckVehicleClassifiedClipDomainModel(
    val clipCreated: Boolean?,
    val classifiedClipPhotos: List<VehicleClassifiedClipPhotoDomainModel>?,
    val classifiedCollagePhotos: List<VehicleClassifiedClipPhotoDomainModel>?
) : BaseDomainModel()
