/*
 * Models one auction image decoded by kotlinx.serialization, holding three nullable URL strings
 * and a nullable flag.
 */
package com.jalvera.data.london.remote.model.response.detail

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key main is read into the isMain property.
 */
@Serializable
data class AuctionImageRemoteDataModel(
    @SerialName("megaPhotoUrl") val megaPhotoUrl: String?,
    @SerialName("url") val url: String?,
    @SerialName("thumbnail") val thumbnail: String?,
    @SerialName("main") val isMain: Boolean?,
) : BaseRemoteDataModel()
