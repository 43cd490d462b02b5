/*
 * Holds the OTP form fields decoded from a remote JSON response; each field may be null.
 */
package com.jalvera.data.masterpass.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class OtpFormDataRemoteDataModel(
    val sendSmsLanguage: String?,
    val sendSms: String?,
    val pinType: String?,
    val referenceNo: String?,
) : BaseRemoteDataModel()
