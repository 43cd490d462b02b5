/*
 * Serializable model holding an optional id and label, stored under the keys "id" and "label"
 * because no @SerialName overrides them.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class LinkItemRemoteDataModel(
    val id: String?,
    val label: String?
) : BaseRemoteDataModel()
