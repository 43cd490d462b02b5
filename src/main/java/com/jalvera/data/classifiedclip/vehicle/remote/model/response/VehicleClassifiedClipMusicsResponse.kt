/*
 * Serializable wrapper holding a nullable list of music entries, each decoded as
 * VehicleClassifiedClipMusicResponse.
 */
package com.jalvera.data.classifiedclip.vehicle.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class VehicleClassifiedClipMusicsResponse(
    val musics: List<VehicleClassifiedClipMusicResponse>?
) : BaseRemoteDataModel()
