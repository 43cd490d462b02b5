package com.jalvera.data.accountinformation.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * One way of showing the name: the preference key and the name as it would appear.
 */
@Serializable
data class UserNameViewOptionRemoteDataModel(
    val preference: String?,
    val username: String?,
) : BaseRemoteDataModel()
