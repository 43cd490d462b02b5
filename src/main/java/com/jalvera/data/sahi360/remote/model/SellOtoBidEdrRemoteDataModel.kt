/*
 * Holds one serializable event record with page, action, tracking and valuation ids, plus an error
 * code and message; every field may be null.
 */
package com.jalvera.data.sahi360.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The tracking id uses the JSON key uniqTrackId, while the Kotlin property is trackId.
 */
@Serializable
data class SellOtoBidEdrRemoteDataModel(
    val page: String?,
    val action: String?,
    @SerialName("uniqTrackId")
    val trackId: String?,
    val preValuationId: String?,
    val errorCode: String?,
    val errorMessage: String?
) : BaseRemoteDataModel()
