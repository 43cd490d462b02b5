/*
 * Models one auction header column decoded by kotlinx.serialization; its title and selected values
 * may each arrive as null.
 */
package com.jalvera.data.london.remote.model.response.detail

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuctionColumnRemoteDataModel(
    @SerialName("title") val title: String?,
    @SerialName("selected") val selected: Boolean?,
) : BaseRemoteDataModel()
