package com.jalvera.data.masterpass.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Answer of a masterpass form post: the tokens and reference number for the SDK call that
 * follows, the 3-D return URL, the merchant's additional parameters and the form sections.
 */
@Serializable
data class CheckMasterpassRemoteDataModel(
    val userId: Long?,
    val msisdn: String?,
    val masterpassToken: String?,
    val paymentToken: String?,
    val tokenId: Int?,
    val tokenCreateDate: Long?,
    val tokenExpiredDate: Long?,
    val referenceNo: Long?,
    val returnUrl: String?,
    val additionalParams: Map<String, JsonElement>?,
    @SerialName("formData")
    val mainFormData: MainFormDataRemoteDataModel?
) : BaseRemoteDataModel()
