/*
 * Serializable menu usage record whose fields are var, so unlike the other models here they can be
 * reassigned after construction.
 */
package com.jalvera.data.sahi360.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ProAppMenuUsageEdrRemoteModel(
    var action: String?,
    var section: String?,
    var uniqTrackId: String?,
    var isProjectOffice: Boolean?,
) : BaseRemoteDataModel()
