/*
 * Holds a nullable login type, track id, page, action and error details, which
 * kotlinx.serialization writes under the property names.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class LoginFunnelEdrRemoteDataModel(
    val loginType: String?,
    val trackId: String?,
    val page: String?,
    val action: String?,
    val errorCode: String?,
    val errorMessage: String?,
) : BaseRemoteDataModel()
