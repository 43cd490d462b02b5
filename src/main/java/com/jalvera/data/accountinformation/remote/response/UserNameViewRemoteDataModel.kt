package com.jalvera.data.accountinformation.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * How the user's name is shown to others: the current choice and the choices offered.
 */
@Serializable
data class UserNameViewRemoteDataModel(
    val current: UserNameViewOptionRemoteDataModel?,
    val options: List<UserNameViewOptionRemoteDataModel>?,
    val usernameViewInfoMessage: String?,
) : BaseRemoteDataModel()
