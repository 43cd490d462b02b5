/*
 * Converts the whole music list: each entry of the response's musics goes through
 * VehicleClassifiedClipMusicDomainMapper, keeping the original order.
 */
package com.jalvera.domain.classifiedclip.vehicle.mapper.response

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.classifiedclip.vehicle.remote.model.response.VehicleClassifiedClipMusicsResponse
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipMusicsDomainModel
import javax.inject.Singleton

@Singleton
object VehicleClassifiedClipMusicsDomainMapper :
    BaseDomainMapper<VehicleClassifiedClipMusicsResponse, VehicleClassifiedClipMusicsDomainModel> {
    fun VehicleClassifiedClipMusicsResponse.map() =
        VehicleClassifiedClipMusicsDomainModel(
            musics = musics?.map {
                with(VehicleClassifiedClipMusicDomainMapper) { it.map() }
            }
        )
}
