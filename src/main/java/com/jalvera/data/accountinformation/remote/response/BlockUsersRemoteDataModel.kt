package com.jalvera.data.accountinformation.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * A user the current user has blocked, with the reason given.
 */
@Serializable
data class BlockUsersRemoteDataModel(
    val prettyName: String?,
    val id: Long?,
    val reason: String?,
    val username: String?,
) : BaseRemoteDataModel()
