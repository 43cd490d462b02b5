/*
 * Holds an event record for a sell step, with its tracking id, pre-valuation id and error details,
 * that kotlinx.serialization can encode.
 */
package com.jalvera.data.london.remote.model.request.edr

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The trackId property is written under the key "uniqTrackId", as in the search model, but
 * errorCode is a String here rather than an Int, and no parameter has a default.
 */
@Serializable
data class SellOtoBidEdrRemoteDataModel(
    @SerialName(value = "page")
    val page: String?,
    @SerialName(value = "action")
    val action: String?,
    @SerialName(value = "uniqTrackId")
    val trackId: String?,
    @SerialName(value = "preValuationId")
    val preValuationId: String?,
    @SerialName(value = "errorCode")
    val errorCode: String?,
    @SerialName(value = "errorMessage")
    val errorMessage: String?,
): BaseRemoteDataModel()
