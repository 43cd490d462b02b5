/*
 * Wraps the OTP form under the formData key; a JSON null there decodes to null.
 */
package com.jalvera.data.masterpass.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class OtpMainFromDataRemoteDataModel(
    val formData: OtpFormDataRemoteDataModel?,
) : BaseRemoteDataModel()
