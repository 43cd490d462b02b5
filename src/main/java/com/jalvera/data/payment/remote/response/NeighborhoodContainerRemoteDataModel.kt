/*
 * Decodes a JSON object's required "districts" array into the neighborhood list, and a missing
 * array fails decoding.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NeighborhoodContainerRemoteDataModel(
    @SerialName("districts")
    val neighborhood: List<QuartersContainerRemoteDataModel>,
) : BaseRemoteDataModel()
