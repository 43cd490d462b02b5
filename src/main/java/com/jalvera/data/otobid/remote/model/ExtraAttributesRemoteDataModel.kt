/*
 * Wraps a nullable list of extra attributes as one serializable remote model.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ExtraAttributesRemoteDataModel(
    val extraAttributes: List<ExtraAttributeRemoteDataModel>?,
): BaseRemoteDataModel()
