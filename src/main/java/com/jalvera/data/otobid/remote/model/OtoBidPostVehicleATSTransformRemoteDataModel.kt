/*
 * Pairs a pre-valuation id with a step, where only step is a var that can be reassigned after
 * construction.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class OtoBidPostVehicleATSTransformRemoteDataModel(
    val preValuationId: String?,
    var step: String?,
) : BaseRemoteDataModel()
