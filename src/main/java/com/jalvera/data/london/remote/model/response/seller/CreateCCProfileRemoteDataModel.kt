/*
 * Result of creating a card profile, nested in ProvisionPurchaseRemoteDataModel as
 * createCCProfileResponse.
 */
package com.jalvera.data.london.remote.model.response.seller

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * It holds the profile id and name, the saveAsProfile choice and a success flag.
 */
@Serializable
data class CreateCCProfileRemoteDataModel(
    val createCCProfileResponseResult: String?,
    val profileId: Int?,
    val profileName: String?,
    val saveAsProfile: Boolean?,
    val success: Boolean?
) : BaseRemoteDataModel()
