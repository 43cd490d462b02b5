/*
 * Holds the fields of a MasterPass request as a kotlinx-serializable model, with a toString that
 * lists only the fields holding a value. toString checks the fields in a fixed order, appends
 * "name=value, " for each present one, then trims the tail and closes the brace.
 */
package com.jalvera.data.masterpass.remote.model.request

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so an instance can be built or decoded from any subset of
 * fields; the last five are var and can be set after construction.
 */
@Serializable
data class MasterPassEdrRequest(
    val referenceNo: String? = null,
    val masterpassToken: String? = null,
    val expireMonth: Int? = null,
    val expireYear: Int? = null,
    val amount: Int? = null,
    val orderNo: String? = null,
    val cardName: String? = null,
    val installmentCount: Int? = null,
    val cardHolderName: String? = null,
    val selectedCard: String? = null,
    val userId: String? = null,
    val url: String? = null,
    var clientId: String? = null,
    var msisdn: String? = null,
    var language: String? = null,
    var macroMerchantId: String? = null,
    var resultUrl3D: String? = null
): BaseRemoteDataModel() {
    override fun toString(): String {
        // Strings are listed only when neither null nor empty, numbers whenever not null, so an
        // Int of 0 is still shown.
        return StringBuilder().run {
            append("{")
            if (!referenceNo.isNullOrEmpty()) {
                append("referenceNo=${referenceNo}, ")
            }
            // The token is the one value not written raw; it goes through mask() first.
            if (!masterpassToken.isNullOrEmpty()) {
                append("masterpassToken=${masterpassToken?.mask()}, ")
            }
            if (expireMonth != null) {
                append("expireMonth=$expireMonth, ")
            }
            if (expireYear != null) {
                append("expireYear=$expireYear, ")
            }
            if (amount != null) {
                append("amount=$amount, ")
            }
            if (!orderNo.isNullOrEmpty()) {
                append("orderNo=${orderNo}, ")
            }
            if (!cardName.isNullOrEmpty()) {
                append("cardName=${cardName}, ")
            }
            if (installmentCount != null) {
                append("installmentCount=$installmentCount, ")
            }
            if (!cardHolderName.isNullOrEmpty()) {
                append("cardHolderName=${cardHolderName}, ")
            }
            if (!selectedCard.isNullOrEmpty()) {
                append("selectedCard=${selectedCard}, ")
            }
            if (!userId.isNullOrEmpty()) {
                append("userId=${userId}, ")
            }
            if (!url.isNullOrEmpty()) {
                append("url=${url}, ")
            }
            // msisdn is written before clientId, so the output order differs from the declaration
            // order.
            if (!msisdn.isNullOrEmpty()) {
                append("msisdn=${msisdn}, ")
            }
            if (!clientId.isNullOrEmpty()) {
                append("clientId=${clientId}, ")
            }
            if (!language.isNullOrEmpty()) {
                append("language=${language}, ")
            }
            if (!macroMerchantId.isNullOrEmpty()) {
                append("macroMerchantId=${macroMerchantId}, ")
            }
            if (!resultUrl3D.isNullOrEmpty()) {
                append("resultUrl3D=${resultUrl3D}, ")
            }
            //remove the last character
            if (length > 1)
                // The builder starts with "{", so a length above 1 means at least one field was
                // appended; with none, this is skipped and the result is "{}".
                deleteCharAt(lastIndex)
            append("}")
            toString()
        }
    }
}
