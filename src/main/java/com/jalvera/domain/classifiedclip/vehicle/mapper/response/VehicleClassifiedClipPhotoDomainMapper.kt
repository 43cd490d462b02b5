/*
 * Copies one photo response field for field into VehicleClassifiedClipPhotoDomainModel. The check,
 * clip and classified-photo mappers in this package call it for every photo list they convert.
 */
package com.jalvera.domain.classifiedclip.vehicle.mapper.response

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.classifiedclip.vehicle.remote.model.response.VehicleClassifiedClipPhotoResponse
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipPhotoDomainModel
import javax.inject.Singleton

@Singleton
object VehicleClassifiedClipPhotoDomainMapper :
    BaseDomainMapper<VehicleClassifiedClipPhotoResponse, VehicleClassifiedClipPhotoDomainModel> {
    /**
     * Nothing is changed or defaulted here, so nulls and any width, height or displayOrder values
     * pass through exactly as received.
     */
    fun VehicleClassifiedClipPhotoResponse.map() =
        VehicleClassifiedClipPhotoDomainModel(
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
            height = height,
            selected = selected
        )
}
