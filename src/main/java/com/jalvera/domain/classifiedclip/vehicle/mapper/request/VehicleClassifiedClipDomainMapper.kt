/*
 * Builds the request object for a vehicle classified clip from its domain model. Scalar fields are
 * copied directly, and both photo lists are turned into request photos through
 * VehicleClassifiedClipPhotoDomainMapper.
 */
package com.jalvera.domain.classifiedclip.vehicle.mapper.request

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.classifiedclip.vehicle.remote.model.request.VehicleClassifiedClipRequest
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipDomainModel
import javax.inject.Singleton

/**
 * Maps a [VehicleClassifiedClipDomainModel] instance into a [VehicleClassifiedClipRequest] instance.
 *
 * @see VehicleClassifiedClipDomainModel
 * @see VehicleClassifiedClipRequest
 */
@Singleton
object VehicleClassifiedClipDomainMapper :
    BaseDomainMapper<VehicleClassifiedClipRequest, VehicleClassifiedClipDomainModel> {

    /**
     * Most fields keep their names; only classifiedId becomes classifiedID. A null photo list
     * stays null rather than becoming empty, while an empty list maps to an empty list.
     */
    fun VehicleClassifiedClipDomainModel.map(): VehicleClassifiedClipRequest {
        return VehicleClassifiedClipRequest(
            clipType = clipType,
            classifiedClipPhotoLabels = classifiedClipPhotoLabels,
            classifiedClipPhotos = classifiedClipPhotos?.map {
                // with brings the photo mapper's extension into scope, so it.map() resolves to the
                // photo conversion rather than a collection map. Each photo keeps its list
                // position.
                with(VehicleClassifiedClipPhotoDomainMapper) { it.map() }
            },
            classifiedID = classifiedId,
            fileName = fileName,
            musicPath = musicPath,
            path = path,
            thumbnail = thumbnail,
            url = url,
            classifiedCollagePhotos = classifiedCollagePhotos?.map {
                // Collage photos go through the same photo mapper as clip photos, so both lists
                // yield the same request photo type.
                with(VehicleClassifiedClipPhotoDomainMapper) { it.map() }
            }
        )
    }
}
