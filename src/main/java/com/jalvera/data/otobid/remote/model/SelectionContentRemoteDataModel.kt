/*
 * Holds a selection's km, color and plate text as decoded from JSON; each value may be null.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SelectionContentRemoteDataModel(
    @SerialName("km") val km: String?,
    @SerialName("color") val color: String?,
    @SerialName("plate") val plate: String?
) : BaseRemoteDataModel()
