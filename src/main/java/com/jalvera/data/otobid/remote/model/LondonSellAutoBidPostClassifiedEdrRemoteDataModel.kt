/*
 * Holds one remote payload of eight nullable strings: page and action context, category, track and
 * pre-valuation identifiers, and an error code and message, decoded with kotlinx.serialization.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each value is a nullable String, so an explicit null in the payload decodes without error.
 */
@Serializable
data class LondonSellAutoBidPostClassifiedEdrRemoteDataModel(
    @SerialName("page") val page: String?,
    @SerialName("currentPage") val currentPage: String?,
    @SerialName("action") val action: String?,
    @SerialName("categoryId") val categoryId: String?,
    @SerialName("trackId") val trackId: String?,
    @SerialName("preValuationId") val preValuationId: String?,
    @SerialName("errorCode") val errorCode: String?,
    @SerialName("errorMessage") val errorMessage: String?,
) : BaseRemoteDataModel()
