/*
 * Turns a clip response into VehicleClassifiedClipDomainModel. Scalar fields are copied unchanged,
 * the label list is copied into a new list, and both photo lists go element by element through
 * VehicleClassifiedClipPhotoDomainMapper.
 */
package com.jalvera.domain.classifiedclip.vehicle.mapper.response

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.classifiedclip.vehicle.remote.model.response.VehicleClassifiedClipResponse
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipDomainModel
import javax.inject.Singleton

@Singleton
object VehicleClassifiedClipDomainMapper :
    BaseDomainMapper<VehicleClassifiedClipResponse, VehicleClassifiedClipDomainModel> {
    fun VehicleClassifiedClipResponse.map() =
        VehicleClassifiedClipDomainModel(
            clipType = clipType,
            classifiedClipPhotoLabels = classifiedClipPhotoLabels?.map { it },
            classifiedClipPhotos = classifiedClipPhotos?.map {
                with(VehicleClassifiedClipPhotoDomainMapper) { it.map() }
            },
            classifiedId = classifiedId,
            fileName = fileName,
            musicPath = musicPath,
            path = path,
            thumbnail = thumbnail,
            url = url,
            classifiedCollagePhotos = classifiedCollagePhotos?.map {
                with(VehicleClassifiedClipPhotoDomainMapper) { it.map() }
            },
            allowedMaxNumberOfPhotos = allowedMaxNumberOfPhotos,
            allowedMinNumberOfPhotos = allowedMinNumberOfPhotos
        )
}
