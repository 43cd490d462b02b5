package com.jalvera.data.masterpass.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.data.masterpass.remote.model.request.mask
import kotlinx.serialization.Serializable

/**
 * Network model for card details. The expiry fields are Ints and the rest are Strings, all
 * nullable.
 */
@Serializable
data class MasterpassCardRemoteDataModel(
    val cardNumber: String?,
    val cvv: String?,
    val expiryMonth: Int?,
    val expiryYear: Int?,
    val cardholderName : String?
): BaseRemoteDataModel(){
    /**
     * The String fields are skipped when null or empty. The Int expiry fields are skipped only
     * when null, so a value of 0 is still printed. The card number is masked and the cvv is never
     * printed.
     */
    override fun toString() = buildString {
        append("{")
        if (cardNumber != null && cardNumber.isNotEmpty()) {
            append("cardNumber=${cardNumber.mask()}, ")
        }
        if (cvv != null && cvv.isNotEmpty()) {
            append("cvv=***, ")
        }
        if (expiryMonth != null) {
            append("expiryMonth=$expiryMonth, ")
        }
        if (expiryYear != null) {
            append("expiryYear=$expiryYear, ")
        }
        if (cardholderName != null && cardholderName.isNotEmpty()) {
            append("cardholderName=$cardholderName, ")
        }
        // Drop the last character written so far
        if (length > 1) deleteCharAt(lastIndex)
        append("}")
    }
    /**
     * Equality covers the same five fields as hashCode. Keep the two lists in step when adding a
     * field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MasterpassCardRemoteDataModel) return false
        val obj = other
        if (this.cardNumber != obj.cardNumber) return false
        if (this.cvv != obj.cvv) return false
        if (this.expiryMonth != obj.expiryMonth) return false
        if (this.expiryYear != obj.expiryYear) return false
        return this.cardholderName == obj.cardholderName
    }

    override fun hashCode(): Int {
        // A null field contributes 0 through Any?.hashCode(). With every field null the result is
        // 0.
        var result = cardNumber.hashCode()
        result = 31 * result + cvv.hashCode()
        result = 31 * result + expiryMonth.hashCode()
        result = 31 * result + expiryYear.hashCode()
        result = 31 * result + cardholderName.hashCode()
        return result
    }
}
