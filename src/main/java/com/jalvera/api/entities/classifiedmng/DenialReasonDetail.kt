/*
 * Holds one denial reason whose text and type Gson fills from the JSON keys "text" and "type"; a
 * missing key leaves that field null.
 */
package com.jalvera.api.entities.classifiedmng

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
class DenialReasonDetail {

    @SerializedName("text")
    val text: String? = null

    @SerializedName("type")
    val type: String? = null

    /**
     * Equal only when text and type both match, with null matching null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DenialReasonDetail) return false

        if (text != other.text) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Nulls hash as 0, so a detail with both fields null hashes to 0.
        var result = text?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DenialReasonDetail(text=$text, type=$type)"
    }
}
