/*
 * Wraps the OTP form values that Gson reads from the JSON key formData.
 */
package com.jalvera.model.publishing.masterpass.response

import com.google.gson.annotations.SerializedName

data class OtpMainFromData(
    @SerializedName("formData")
    val formData: OtpFormData
)
