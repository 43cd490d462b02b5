/*
 * Holds six purchase counters in a parcelable value, each an Int defaulting to 0, so a bare
 * constructor call yields all zeros. total is stored like the other counters and is not computed
 * from them, so nothing here keeps it equal to their sum.
 */
package com.jalvera.model.securetrade.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class MySecureTradeNotificationPurchaseItems(
        var waitingCargo: Int = 0,
        var waitingConfirmation: Int = 0,
        var refunded: Int = 0,
        var successfulPurchases: Int = 0,
        var mss: Int = 0,
        var total: Int = 0
) : Entity(), Parcelable {
    override fun toString(): String {
        return "MySecureTradeNotificationPurchaseItems(" +
                "waitingCargo=$waitingCargo, " +
                "waitingConfirmation=$waitingConfirmation, " +
                "refunded=$refunded, " +
                "successfulPurchases=$successfulPurchases, " +
                "mss=$mss, " +
                "total=$total" +
                ")"
    }

    /**
     * Compares all six counters. Two instances are equal only when every count matches, which is
     * the same set of fields that hashCode uses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MySecureTradeNotificationPurchaseItems) return false

        if (waitingCargo != other.waitingCargo) return false
        if (waitingConfirmation != other.waitingConfirmation) return false
        if (refunded != other.refunded) return false
        if (successfulPurchases != other.successfulPurchases) return false
        if (mss != other.mss) return false
        if (total != other.total) return false

        return true
    }

    /**
     * Each step multiplies the running result by 31, so waitingCargo is scaled by 31^5 and total
     * by 1. For example, waitingCargo=1 with the rest 0 gives 28629151, while total=1 alone gives
     * 1. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = waitingCargo
        result = 31 * result + waitingConfirmation
        result = 31 * result + refunded
        result = 31 * result + successfulPurchases
        result = 31 * result + mss
        result = 31 * result + total
        return result
    }
}
