package com.jalvera.data.masterpass.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Answer of the Masterpass SDK's account check.
 */
@Serializable
data class CheckMasterpassResultRemoteDataModel(
    val refNo: String?,
    val accountStatus: String?
) : BaseRemoteDataModel()
