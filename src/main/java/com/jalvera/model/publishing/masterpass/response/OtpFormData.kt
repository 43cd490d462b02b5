/*
 * Holds four OTP form values that Gson reads under matching JSON keys; any of them may be null.
 */
package com.jalvera.model.publishing.masterpass.response

import com.google.gson.annotations.SerializedName

data class OtpFormData(
    @SerializedName("sendSmsLanguage")
    val sendSmsLanguage: String?,
    @SerializedName("sendSms")
    val sendSms: String?,
    @SerializedName("pinType")
    val pinType: String?,
    @SerializedName("referenceNo")
    val referenceNo: String?
)
