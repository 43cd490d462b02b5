/*
 * Decodes a JSON object's required "towns" array of key–label entries into the districts list.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DistrictContainerRemoteDataModel(
    @SerialName("towns")
    val districts: List<GenericKeyLabelRemoteModel>,
) : BaseRemoteDataModel()
