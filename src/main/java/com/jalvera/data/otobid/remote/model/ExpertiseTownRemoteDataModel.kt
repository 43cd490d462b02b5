/*
 * A town of the expertise location list, with its own id, name, ordering and status, plus the city
 * it belongs to.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ExpertiseTownRemoteDataModel(
    val id: Int?,
    val name: String?,
    val displayOrder: Int?,
    val sortOrder: Int?,
    val status: String?,
    val city: ExpertiseCityRemoteDataModel?
) : BaseRemoteDataModel()
