/*
 * Parcelable Entity holding a card logo and its installment periods.
 */
package com.jalvera.model.publishing.response

import com.jalvera.api.Entity
import java.util.Arrays
import kotlinx.parcelize.Parcelize

@Parcelize
data class BinResult(
        var cardLogo: String? = null,
        var installmentPeriods: IntArray? = null
) : Entity() {
    /**
     * Arrays.toString prints the period values, or "null" when unset, rather than the array
     * reference.
     */
    override fun toString(): String {
        return "BinResult{" +
                "cardLogo='" + cardLogo + '\''.toString() +
                ", installmentPeriods=" + Arrays.toString(installmentPeriods) +
                '}'.toString()
    }
}
