/*
 * Holds one serialized title and value pair; either may be null in the payload.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class SectionsItem(
    val title: String?,
    val value: String?
) : BaseRemoteDataModel()
