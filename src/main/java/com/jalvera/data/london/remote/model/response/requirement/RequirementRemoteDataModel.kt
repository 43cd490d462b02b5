/*
 * Wraps an actionRequired flag together with the OTP requirement and bid error models.
 */
package com.jalvera.data.london.remote.model.response.requirement

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nested models are read from the JSON keys otpRequired and bidStatus, and either may be null.
 */
@Serializable
data class RequirementRemoteDataModel(
    val actionRequired: Boolean?,
    @SerialName("otpRequired")
    val otpRequirementModel: OtpRequirementRemoteDataModel?,
    @SerialName("bidStatus")
    val bidError: BidErrorRemoteDataModel?,
) : BaseRemoteDataModel()
