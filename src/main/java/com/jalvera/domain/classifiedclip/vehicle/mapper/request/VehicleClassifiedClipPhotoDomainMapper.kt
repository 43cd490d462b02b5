package com.jalvera.domain.classifiedclip.vehicle.mapper.request

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.classifiedclip.vehicle.remote.model.request.VehicleClassifiedClipPhotoRequest
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipPhotoDomainModel
import javax.inject.Singleton

/**
 * Maps a [VehicleClassifiedClipPhotoDomainModel] instance into a [VehicleClassifiedClipPhotoRequest] instance.
 *
 * @see VehicleClassifiedClipPhotoDomainModel
 * @see VehicleClassifiedClipPhotoRequest
 */
@Singleton
object VehicleClassifiedClipPhotoDomainMapper :
    BaseDomainMapper<VehicleClassifiedClipPhotoRequest, VehicleClassifiedClipPhotoDomainModel> {

    /**
     * Every field is copied under its matching name; the selection flag is not sent.
     */
    fun VehicleClassifiedClipPhotoDomainModel.map(): VehicleClassifiedClipPhotoRequest {
        return VehicleClassifiedClipPhotoRequest(
            variantsText = variantsText,
            width = width,
            classifiedId = classifiedId,
            description = description,
            displayOrder = displayOrder,
            fileName = fileName,
            id = id,
            label = label,
            path = path,
            url = url,
            height = height
        )
    }
}
