/*
 * Serializable remote attribute that pairs a value with its canonical name, and either one may
 * decode as null.
 */
package com.jalvera.data.london.remote.model.response.attribute

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class AuctionAttributeRemoteDataModel(
    val value: String?,
    val canonicalName: String?
) : BaseRemoteDataModel()
