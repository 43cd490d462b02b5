/*
 * Holds the current user's account metadata decoded from a remote JSON response by
 * kotlinx.serialization; every field is nullable, so a JSON null in any of them decodes without
 * error.
 */
package com.jalvera.data.accountinformation.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyUserMetaRemoteDataModel(
    val id: Long?,
    val username: String?,
    val firstname: String?,
    val lastname: String?,
    val prettyName: String?,
    val profileName: String?,
    val email: String?,
    val headerType: Int?,
    @SerialName("useNewMyAccount")
    val isUseNewMyAccount: Boolean?,
    @SerialName("emailHardbounced")
    val isEmailHardBounced: Boolean?,
    val authenticatedMobilePhone: String?,
    @SerialName("corporate")
    val isCorporate: Boolean?,
    val idEncryptedForGA: String?,
    val userImageId: String?,
    val userImageUrl: String?,
    val entryDateTime: Long?,
    val userType: String?
): BaseRemoteDataModel()
