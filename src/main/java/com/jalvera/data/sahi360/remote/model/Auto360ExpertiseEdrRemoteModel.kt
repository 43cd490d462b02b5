/*
 * Serializable remote model of five nullable string fields for a track id, trigger point, trigger
 * category, page and action.
 */
package com.jalvera.data.sahi360.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class Auto360ExpertiseEdrRemoteModel(
    val uniqTrackId: String?,
    val triggerPoint: String?,
    val triggerCategoryId: String?,
    val page: String?,
    val action: String?
) : BaseRemoteDataModel()
