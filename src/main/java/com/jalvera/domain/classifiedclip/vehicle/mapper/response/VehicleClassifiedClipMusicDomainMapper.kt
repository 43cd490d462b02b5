/*
 * Copies a music response's filename, full URL and label one to one into the domain model.
 */
package com.jalvera.domain.classifiedclip.vehicle.mapper.response

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.classifiedclip.vehicle.remote.model.response.VehicleClassifiedClipMusicResponse
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipMusicDomainModel
import javax.inject.Singleton

@Singleton
object VehicleClassifiedClipMusicDomainMapper :
    BaseDomainMapper<VehicleClassifiedClipMusicResponse, VehicleClassifiedClipMusicDomainModel> {
    /**
     * selected is not passed, so every mapped music starts with selected = null until something
     * assigns it later.
     */
    fun VehicleClassifiedClipMusicResponse.map() =
        VehicleClassifiedClipMusicDomainModel(
            filename = filename,
            fullUrl = fullUrl,
            label = label
        )
}
