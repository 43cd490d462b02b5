/*
 * Maps a remote JSON detail block into a BaseRemoteDataModel subtype through
 * kotlinx.serialization: a title, description lines, button text and nested secure-trade entries.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nested entries decode with ParisSecureTradeInfoRemoteDataModel's serializer. A JSON null for
 * either list gives null rather than an empty list, so readers must handle both.
 */
@Serializable
data class ParisDetailInfoRemoteDataModel(
    @SerialName("descriptions")
    val descriptions: List<String>?,
    @SerialName("parisSecureTradeInfos")
    val parisSecureTradeInfos: List<ParisSecureTradeInfoRemoteDataModel>?,
    @SerialName("title")
    val title: String?,
    @SerialName("extendButton")
    val extendButton: String?
) : BaseRemoteDataModel()
