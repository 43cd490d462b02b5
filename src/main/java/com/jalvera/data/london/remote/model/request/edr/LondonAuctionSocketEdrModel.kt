/*
 * Holds one socket connection event as a serializable payload of user, session token, connection
 * type byte, creation time and optional error.
 */
package com.jalvera.data.london.remote.model.request.edr

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "connectionType" maps onto a longer property name, and error defaults to null so
 * callers can leave it out.
 */
@Serializable
data class LondonAuctionSocketEdrModel(
    @SerialName("userId")
    val userId: Long?,
    @SerialName("sessionToken")
    val sessionToken: String?,
    @SerialName("connectionType")
    val londonAuctionSocketEdrConnectionTypeNumber: Byte?,
    @SerialName("creationDate")
    val creationDate: Long?,
    @SerialName("error")
    val error: String? = null
) : BaseRemoteDataModel()
