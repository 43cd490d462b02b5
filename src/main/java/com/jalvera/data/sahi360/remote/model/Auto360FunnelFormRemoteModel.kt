/*
 * Serializable remote model holding only a nullable track id and trigger point, typed as a base
 * remote data model.
 */
package com.jalvera.data.sahi360.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class Auto360FunnelFormRemoteModel(
    val trackId: String?,
    val triggerPoint: String?
) : BaseRemoteDataModel()
