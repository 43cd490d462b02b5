/*
 * Carries the server's answer to a provision purchase, parsed by a Moshi-generated adapter. It
 * includes HTML and redirect fields for a 3D secure step, the payment, deposit and trade ids, an
 * error code and description, and the nested card profile result. Every field is nullable and is
 * read from the JSON key named in its annotation.
 */
package com.jalvera.london.data.remote.model.payment

import com.jalvera.core.data.remote.model.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The result of a provision purchase: either a 3D secure page to show or the outcome of the payment.
 */
@JsonClass(generateAdapter = true)
data class ProvisionPurchaseResponse(
    @Json(name = "authCode") val authCode: String?,
    @Json(name = "bankShoppingError") val bankShoppingError: String?,
    @Json(name = "createCCProfileResponse") val createCCProfileResponse: CreateCCProfileResponse?,
    @Json(name = "depositId") val depositId: Int?,
    @Json(name = "errorCode") val errorCode: Int?,
    @Json(name = "errorDescription") val errorDescription: String?,
    @Json(name = "htmlContent") val htmlContent: String?,
    @Json(name = "htmlContentEncoded") val htmlContentEncoded: String?,
    @Json(name = "paymentId") val paymentId: Int?,
    @Json(name = "posterTradeId") val posterTradeId: Int?,
    @Json(name = "redirectUrl") val redirectUrl: String?,
    @Json(name = "secureTradeId") val secureTradeId: Int?,
    @Json(name = "status") val status: String?,
    @Json(name = "success") val success: Boolean?,
    @Json(name = "threeDSessionId") val threeDSessionId: Int?,
    @Json(name = "usedCardBankId") val usedCardBankId: Int?
) : BaseResponse() {

    /**
     * The result of saving the card as a profile; its success flag is separate from the outer
     * payment's success flag.
     */
    @JsonClass(generateAdapter = true)
    data class CreateCCProfileResponse(
        @Json(name = "createCCProfileResponseResult") val createCCProfileResponseResult: String?,
        @Json(name = "profileId") val profileId: Int?,
        @Json(name = "profileName") val profileName: String?,
        @Json(name = "saveAsProfile") val saveAsProfile: Boolean?,
        @Json(name = "success") val success: Boolean?
    )
}
