/*
 * Converts a clip-check response into its domain model. The clipCreated flag is copied as is, and
 * both photo lists are converted item by item through VehicleClassifiedClipPhotoDomainMapper.
 */
package com.jalvera.domain.classifiedclip.vehicle.mapper.response

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.classifiedclip.vehicle.remote.model.response.CheckVehicleClassifiedClipResponse
import com.jalvera.domain.classifiedclip.vehicle.model.response.CheckVehicleClassifiedClipDomainModel
import javax.inject.Singleton

@Singleton
object CheckVehicleClassifiedClipDomainMapper :
    BaseDomainMapper<CheckVehicleClassifiedClipResponse, CheckVehicleClassifiedClipDomainModel> {
    /**
     * This is a member extension, so callers reach it only inside
     * with(CheckVehicleClassifiedClipDomainMapper) { ... }, the same way this body reaches the
     * photo mapper.
     */
    fun CheckVehicleClassifiedClipResponse.map() =
        CheckVehicleClassifiedClipDomainModel(
            clipCreated = clipCreated,
            classifiedClipPhotos = classifiedClipPhotos?.map {
                with(VehicleClassifiedClipPhotoDomainMapper) { it.map() }
            },
            classifiedCollagePhotos = classifiedCollagePhotos?.map {
                with(VehicleClassifiedClipPhotoDomainMapper) { it.map() }
            }
        )
}
