/*
 * A city from the server's expertise location list, with id, name, tag, two ordering numbers and a
 * status string.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ExpertiseCityRemoteDataModel(
    val id: Int?,
    val name: String?,
    val tag: String?,
    val displayOrder: Int?,
    val sortOrder: Int?,
    val status: String?
) : BaseRemoteDataModel()
