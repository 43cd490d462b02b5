/*
 * Serializable response of the 3D transaction validation, adding only a nullable token to
 * BaseRemoteDataModel.
 */
package com.jalvera.data.masterpass.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ValidateTransaction3DResultRemoteDataModel(
    val token: String?
) : BaseRemoteDataModel()
