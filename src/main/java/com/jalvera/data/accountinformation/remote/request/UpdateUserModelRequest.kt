package com.jalvera.data.accountinformation.remote.request

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * The editable personal information sent to my/account.
 */
@Serializable
data class UpdateUserModelRequest(
    val name: String?,
    val surName: String?,
    val homePhone: String?,
    val workPhone: String?,
) : BaseRemoteDataModel()
