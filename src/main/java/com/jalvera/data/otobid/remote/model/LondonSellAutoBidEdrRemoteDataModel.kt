/*
 * Holds nullable page, action, track id, pre-valuation id and error fields for
 * kotlinx.serialization.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LondonSellAutoBidEdrRemoteDataModel(
    val page: String?,
    val action: String?,
    @SerialName("uniqTrackId")
    val trackId: String?,
    val preValuationId: String?,
    val errorCode: String?,
    val errorMessage: String?
) : BaseRemoteDataModel()
