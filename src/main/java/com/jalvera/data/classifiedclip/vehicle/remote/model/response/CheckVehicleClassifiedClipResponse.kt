/*
 * Serializable reply model reporting whether a clip was created, with clip and collage photo lists
 * that share one photo response type, all nullable.
 */
package com.jalvera.data.classifiedclip.vehicle.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class CheckVehicleClassifiedClipResponse(

    val clipCreated: Boolean?,
    val classifiedClipPhotos: List<VehicleClassifiedClipPhotoResponse>?,
    val classifiedCollagePhotos: List<VehicleClassifiedClipPhotoResponse>?

) : BaseRemoteDataModel()
