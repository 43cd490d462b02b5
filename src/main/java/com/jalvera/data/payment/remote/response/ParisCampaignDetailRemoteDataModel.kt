/*
 * Holds one campaign detail decoded from JSON as a nullable description and a nullable type
 * string, each read from a key of the same name.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ParisCampaignDetailRemoteDataModel(
    @SerialName("description") val description: String?,
    @SerialName("type") val type: String?,
) : BaseRemoteDataModel()
