/*
 * Holds one card entry from a remote response as eleven nullable strings, read and written through
 * kotlinx.serialization. The hand-written toString, equals and hashCode each cover the same eleven
 * fields in the same order, so two equal instances always produce the same hash.
 */
package com.jalvera.data.masterpass.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * The serializer generated by this annotation works from the eleven constructor properties; the
 * overrides below do not change what it reads or writes.
 */
@Serializable
data class MasterpassCardItemRemoteDataModel(
    val name : String?,
    val maskedPan : String?,
    val isMasterPassMember : String?,
    val cardStatus : String?,
    val bankIca : String?,
    val value2 : String?,
    val loyaltyCode : String?,
    val promtCpin : String?,
    val productName : String?,
    val uniqueId : String?,
    val eftCode : String?
) : BaseRemoteDataModel(){

    /**
     * Builds a brace-wrapped list of name=value pairs and skips any field that is null or empty.
     * Values are printed exactly as received, with no masking.
     */
    override fun toString() = buildString {
        append("{")
        if (name != null && name.isNotEmpty()) {
            append("name=$name, ")
        }
        if (maskedPan != null && maskedPan.isNotEmpty()) {
            append("maskedPan=$maskedPan, ")
        }
        if (isMasterPassMember != null && isMasterPassMember.isNotEmpty()) {
            append("isMasterPassMember=$isMasterPassMember, ")
        }
        if (cardStatus != null && cardStatus.isNotEmpty()) {
            append("cardStatus=$cardStatus, ")
        }
        if (bankIca != null && bankIca.isNotEmpty()) {
            append("bankIca=$bankIca, ")
        }
        if (value2 != null && value2.isNotEmpty()) {
            append("value2=$value2, ")
        }
        if (loyaltyCode != null && loyaltyCode.isNotEmpty()) {
            append("loyaltyCode=$loyaltyCode, ")
        }
        if (promtCpin != null && promtCpin.isNotEmpty()) {
            append("promtCpin=$promtCpin, ")
        }
        if (productName != null && productName.isNotEmpty()) {
            append("productName=$productName, ")
        }
        if (uniqueId != null && uniqueId.isNotEmpty()) {
            append("uniqueId=$uniqueId, ")
        }
        if (eftCode != null && eftCode.isNotEmpty()) {
            append("eftCode=$eftCode, ")
        }
        // Drop the last character written so far
        if (length > 1) deleteCharAt(lastIndex)
        // When no field was printed, the builder holds only the opening brace, so the length check
        // skips the deletion and the result is "{}".
        append("}")
    }

    /**
     * Compares all eleven fields by value with ==, which treats two nulls as equal, and returns
     * false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MasterpassCardItemRemoteDataModel) return false
        val obj = other
        if (this.name != obj.name) return false
        if (this.maskedPan != obj.maskedPan) return false
        if (this.isMasterPassMember != obj.isMasterPassMember) return false
        if (this.cardStatus != obj.cardStatus) return false
        if (this.bankIca != obj.bankIca) return false
        if (this.value2 != obj.value2) return false
        if (this.loyaltyCode != obj.loyaltyCode) return false
        if (this.promtCpin != obj.promtCpin) return false
        if (this.productName != obj.productName) return false
        if (this.uniqueId != obj.uniqueId) return false
        return this.eftCode == obj.eftCode
    }

    override fun hashCode(): Int {
        // A null field contributes 0, because Kotlin's hashCode on a nullable receiver returns 0
        // for null. Each step multiplies by 31 and lets Int overflow wrap around.
        var result = name.hashCode()
        result = 31 * result + maskedPan.hashCode()
        result = 31 * result + isMasterPassMember.hashCode()
        result = 31 * result + cardStatus.hashCode()
        result = 31 * result + bankIca.hashCode()
        result = 31 * result + value2.hashCode()
        result = 31 * result + loyaltyCode.hashCode()
        result = 31 * result + promtCpin.hashCode()
        result = 31 * result + productName.hashCode()
        result = 31 * result + uniqueId.hashCode()
        result = 31 * result + eftCode.hashCode()
        return result
    }
}
