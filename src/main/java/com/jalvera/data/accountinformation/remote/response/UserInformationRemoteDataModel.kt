package com.jalvera.data.accountinformation.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * The personal information of my/account; userImageStatus is the moderation state of the photo.
 */
@Serializable
data class UserInformationRemoteDataModel(
    val username: String?,
    val firstname: String?,
    val lastname: String?,
    val homePhone: String?,
    val workPhone: String?,
    val userImageUrl: String?,
    val userImageStatus: String?,
    val userImageId: String?,
) : BaseRemoteDataModel()
