/*
 * A name and value pair listed with an auction.
 */
package com.jalvera.data.london.remote.model.response.buyer.list

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable strings.
 */
@Serializable
data class BuyerSearchAttributeRemoteDataModel(
    val name: String?,
    val value: String?
) : BaseRemoteDataModel()
