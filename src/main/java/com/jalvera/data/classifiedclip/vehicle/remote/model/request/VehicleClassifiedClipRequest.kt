package com.jalvera.data.classifiedclip.vehicle.remote.model.request

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A classified clip as sent to the clip endpoints: its type, photos, collage photos and music.
 */
@Serializable
data class VehicleClassifiedClipRequest(
    val clipType: String? = null,
    val classifiedClipPhotoLabels: List<String>? = null,
    val classifiedClipPhotos: List<VehicleClassifiedClipPhotoRequest>? = null,
    @SerialName("classifiedId")
    val classifiedID: Long? = null,
    val fileName: String? = null,
    val musicPath: String? = null,
    val path: String? = null,
    val thumbnail: String? = null,
    val url: String? = null,
    val classifiedCollagePhotos: List<VehicleClassifiedClipPhotoRequest>? = null,
) : BaseRemoteDataModel()
