/*
 * Data model for a JSON record carrying page, action, unique track id, pre-valuation id and an
 * optional error code and message.
 */
package com.jalvera.common.feature.navigation.drawer

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this model's JSON adapter; errorCode and errorMessage default to null when their
 * keys are absent.
 */
@JsonClass(generateAdapter = true)
data class DuplicateLondonSellAutoBidEdrModel(
    @Json(name = "page")
    val page: String?,
    @Json(name = "action")
    val action: String?,
    @Json(name = "uniqTrackId")
    val trackId: String?,
    @Json(name = "preValuationId")
    val preValuationId: String?,
    @Json(name = "errorCode")
    val errorCode: String? = null,
    @Json(name = "errorMessage")
    val errorMessage: String? = null
) : BaseRemoteDataModel()
