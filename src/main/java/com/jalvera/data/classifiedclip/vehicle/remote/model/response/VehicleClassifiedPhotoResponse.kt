package com.jalvera.data.classifiedclip.vehicle.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * The photos of a classified that can be used in its clip, with the photo count limits.
 */
@Serializable
data class VehicleClassifiedPhotoResponse(
    val allowedMaxNumberOfPhotos: Int? = null,
    val allowedMinNumberOfPhotos: Int? = null,
    val images: List<VehicleClassifiedClipPhotoResponse>? = null,
) : BaseRemoteDataModel()
