/*
 * Landing-page metadata with an optional title and text, serialized under the same property names.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class VehicleIndexLandingPageResponseMeta(
    val title: String?,
    val text: String?
) : BaseRemoteDataModel()
