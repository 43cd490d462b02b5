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
     * The request uses prefixed names, str for text and n for numbers. Every other field is copied
     * under its matching name.
     */
    fun VehicleClassifiedClipPhotoDomainModel.map(): VehicleClassifiedClipPhotoRequest {
        return VehicleClassifiedClipPhotoRequest(
            strHiresPath = variantsText2,
            nWidth = width,
            strLargePath = variantsText,
            strDescription = description,
            nDisplayOrder = displayOrder,
            strFileName = fileName,
            strId = id,
            strLabel = label,
            strPath = path,
            strUrl = url,
            nHeight = height
        )
    }
}
