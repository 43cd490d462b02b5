/*
 * Carries a MasterPass check response parsed by Gson, with each property bound to the JSON key
 * named in its SerializedName annotation.
 */
package com.jalvera.model.publishing.masterpass.response

import com.google.gson.annotations.SerializedName

data class CheckMasterPass(
    @SerializedName("userId") val userId: Long,
    @SerializedName("msisdn") val msisdn: String?,
    @SerializedName("masterpassToken") val masterpassToken: String?,
    @SerializedName("paymentToken") val paymentToken: String?,
    @SerializedName("tokenId") val tokenId: Int,
    @SerializedName("tokenCreateDate") val tokenCreateDate: Long,
    @SerializedName("tokenExpiredDate") val tokenExpiredDate: Long,
    @SerializedName("referenceNo") val referenceNo: Long,
    @SerializedName("returnUrl") val returnUrl: String?,
    @SerializedName("additionalParams") val additionalParams: HashMap<String, Any>?,
    @SerializedName("formData") val purchaseFormData: MainFormData?
)
