/*
 * Holds one serializable funnel trace event with its tracking id, trigger point and category, page
 * and action.
 */
package com.jalvera.data.sahi360.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * No field has SerialName, so each JSON key matches its Kotlin property name.
 */
@Serializable
data class TraceFunnelEdrRemoteModel(
    val trackId: String?,
    val triggerPoint: String?,
    val triggerCategoryId: String?,
    val page: String?,
    val action: String?
) : BaseRemoteDataModel()
