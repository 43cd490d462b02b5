/*
 * Serializable request body that describes one photo of a classified: its size, file location,
 * label and display order.
 */
package com.jalvera.data.classifiedclip.vehicle.remote.model.request

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * No field has a default, so callers must supply every argument, even where the value is null.
 */
@Serializable
data class VehicleClassifiedClipPhotoRequest(
    val variantsText: String?,
    val width: Int?,
    val classifiedId: Long?,
    val description: String?,
    val displayOrder: Int?,
    val fileName: String?,
    val id: String?,
    val label: String?,
    val path: String?,
    val url: String?,
    val height: Int?,
) : BaseRemoteDataModel()
