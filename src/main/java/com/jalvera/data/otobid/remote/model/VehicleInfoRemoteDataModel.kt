/*
 * Holds vehicle auction details that kotlinx.serialization decodes from a remote response, with
 * every field able to hold null.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Both price fields stay strings, so decoding does no numeric parsing.
 */
@Serializable
data class VehicleInfoRemoteDataModel(
    val brandLabel: String?,
    val description: String?,
    val shortDescription: String?,
    val auctionMinimumPriceText: String?,
    val auctionMinimumPrice: String?
) : BaseRemoteDataModel()
