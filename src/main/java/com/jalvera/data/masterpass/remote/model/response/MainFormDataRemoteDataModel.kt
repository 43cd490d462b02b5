package com.jalvera.data.masterpass.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The form sections of a masterpass form post, keyed by the form type they belong to.
 */
@Serializable
data class MainFormDataRemoteDataModel(
    @SerialName("CHECK_MASTERPASS")
    val checkformData: PurchaseDataRemoteDataModel?,
    @SerialName("PURCHASE")
    val formData: PurchaseDataRemoteDataModel?,
    @SerialName("OTP")
    val otpFormData: OtpMainFromDataRemoteDataModel?
) : BaseRemoteDataModel()
