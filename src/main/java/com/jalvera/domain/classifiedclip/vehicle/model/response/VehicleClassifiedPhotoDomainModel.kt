/*
 * Groups a clip's photo list with nullable fields named as the allowed minimum and maximum photo
 * counts.
 */
package com.jalvera.domain.classifiedclip.vehicle.model.response

import com.jalvera.core.domain.model.BaseDomainModel

data class VehicleClassifiedPhotoDomainModel(
    val allowedMaxNumberOfPhotos: Int?,
    val allowedMinNumberOfPhotos: Int?,
    val images: List<VehicleClassifiedClipPhotoDomainModel>?
): BaseDomainModel()
