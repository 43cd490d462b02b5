/*
 * Pairs a status label with its count for auction history.
 */
package com.jalvera.data.london.remote.model.response.auctionhistory

import com.jalvera.core.data.remote.model.BaseRemoteDataModel

import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so a null count differs from zero.
 */
@Serializable
data class SummarizedStatusRemoteDataModel(
    val label: String?,
    val count: Int?
) : BaseRemoteDataModel()
