/*
 * Holds one photo record decoded from a remote response, with its size, display order, location
 * and selection state, every field nullable.
 */
package com.jalvera.data.classifiedclip.vehicle.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Fields have no defaults, so a JSON null decodes to null; whether an absent key is accepted
 * depends on the Json configuration.
 */
@Serializable
data class VehicleClassifiedClipPhotoResponse(
    val variantsText: String?,
    val width: Int?,
    val classifiedId:Long?,
    val description: String?,
    val displayOrder: Int?,
    val fileName: String?,
    val id: String?,
    val label: String?,
    val path: String?,
    val url: String?,
    val height: Int?,
    val selected: Boolean?
): BaseRemoteDataModel()
