/*
 * Wraps one funnel trace event so that it serializes nested under the key funnelForm.
 */
package com.jalvera.data.sahi360.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * funnelForm may be null.
 */
@Serializable
data class TraceFunnelFormEdrRemoteModel(
    val funnelForm: TraceFunnelEdrRemoteModel?
) : BaseRemoteDataModel()
