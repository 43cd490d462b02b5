/*
 * Pairs a selection's id with its nested km, color and plate content object; both properties
 * accept JSON null.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SelectionRemoteDataModel(
    @SerialName("id") val id: String?,
    @SerialName("content") val content: SelectionContentRemoteDataModel?
) : BaseRemoteDataModel()
