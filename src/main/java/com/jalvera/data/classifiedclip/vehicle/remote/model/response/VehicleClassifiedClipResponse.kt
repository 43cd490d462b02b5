package com.jalvera.data.classifiedclip.vehicle.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * A classified clip as the clip endpoints return it, with the photo count limits.
 */
@Serializable
data class VehicleClassifiedClipResponse(
    val clipType: String? = null,
    val classifiedClipPhotoLabels: List<String>? = null,
    val classifiedClipPhotos: List<VehicleClassifiedClipPhotoResponse>? = null,
    val classifiedId: Long? = null,
    val fileName: String? = null,
    val musicPath: String? = null,
    val path: String? = null,
    val thumbnail: String? = null,
    val url: String? = null,
    val classifiedCollagePhotos: List<VehicleClassifiedClipPhotoResponse>? = null,
    val allowedMaxNumberOfPhotos: Int? = null,
    val allowedMinNumberOfPhotos: Int? = null,
) : BaseRemoteDataModel()
