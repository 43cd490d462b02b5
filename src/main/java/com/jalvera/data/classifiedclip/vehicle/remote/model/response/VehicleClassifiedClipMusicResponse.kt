/*
 * Serializable model for one music entry, carrying its filename, full URL and label as nullable
 * strings.
 */
package com.jalvera.data.classifiedclip.vehicle.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class VehicleClassifiedClipMusicResponse(
    val filename: String?,
    val fullUrl: String?,
    val label: String?,
): BaseRemoteDataModel()
