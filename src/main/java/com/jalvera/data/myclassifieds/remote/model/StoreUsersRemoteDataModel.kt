/*
 * Serializable record of one store user from the store-users endpoint; every field accepts a JSON
 * null.
 */
package com.jalvera.data.myclassifieds.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class StoreUsersRemoteDataModel(
    val userId: Long?,
    val firstname: String?,
    val lastname: String?,
    val status: String?
) : BaseRemoteDataModel()
