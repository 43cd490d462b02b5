/*
 * Carries the decoded result of a card deletion, whose only content is a nullable reference
 * number.
 */
package com.jalvera.data.masterpass.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteCardResultRemoteDataModel(
    @SerialName("refNo")
    val refNo: String?,
) : BaseRemoteDataModel()
