/*
 * Carries the payment form fields of a MasterPass response as a Gson-mapped data class, with every
 * value kept as a string, the amount included.
 */
package com.jalvera.model.publishing.masterpass.response

import com.google.gson.annotations.SerializedName

data class FormData(
    @SerializedName("macroMerchantId") val macroMerchantId: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("orderNo") val orderNo: String,
    @SerializedName("referenceNo") val referenceNo: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("sendSmsLanguage") val sendSmsLanguage: String?,
    @SerializedName("encCPin") val encCPin: String?,
    @SerializedName("encPassword") val encPassword: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("sendSms") val sendSms: String?,
    @SerializedName("clientIp") val clientIp: String?,
    @SerializedName("aav") val aav: String?,
    @SerializedName("msisdn") val msisdn: String?,
    @SerializedName("sendSmsMerchant") val sendSmsMerchant: String?
)
