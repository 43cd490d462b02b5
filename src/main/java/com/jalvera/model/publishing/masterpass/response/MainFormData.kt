/*
 * Gson maps the PURCHASE, CHECK_MASTERPASS and OTP JSON keys onto three nullable fields, leaving
 * any absent key null.
 */
package com.jalvera.model.publishing.masterpass.response

import com.google.gson.annotations.SerializedName

data class MainFormData(
    @SerializedName("PURCHASE")
    val formData: PurchaseData?,
    @SerializedName("CHECK_MASTERPASS")
    val checkformData: PurchaseData?,
    @SerializedName("OTP")
    val otpFormData: OtpMainFromData?,
)
