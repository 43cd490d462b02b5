/*
 * Serializable payload holding only a nullable pre-valuation identifier, extending
 * BaseRemoteDataModel.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class VehicleValuationRestartRemoteDataModel(
    val preValuationId: String?
) : BaseRemoteDataModel()
