/*
 * Carries a status string with its count and label, decoded from a remote response through
 * kotlinx.serialization.
 */
package com.jalvera.data.london.remote.model.response.buyer.list

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class BuyerSearchSummarizedStatusRemoteDataModel(
    val count: Int?,
    val label: String?,
    val status: String?
) : BaseRemoteDataModel()
