/*
 * Maps the photo-limits response: the minimum and maximum photo counts are copied, and each image
 * is converted with VehicleClassifiedClipPhotoDomainMapper, the same mapper used for clip photos.
 */
package com.jalvera.domain.classifiedclip.vehicle.mapper.response

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.classifiedclip.vehicle.remote.model.response.VehicleClassifiedPhotoResponse
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedPhotoDomainModel
import javax.inject.Singleton

@Singleton
object VehicleClassifiedPhotoDomainMapper :
    BaseDomainMapper<VehicleClassifiedPhotoResponse, VehicleClassifiedPhotoDomainModel> {
    fun VehicleClassifiedPhotoResponse.map() =
        VehicleClassifiedPhotoDomainModel(
            allowedMaxNumberOfPhotos = allowedMaxNumberOfPhotos,
            allowedMinNumberOfPhotos = allowedMinNumberOfPhotos,
            images = images?.map {
                with(VehicleClassifiedClipPhotoDomainMapper) { it.map() }
            }
        )
}
