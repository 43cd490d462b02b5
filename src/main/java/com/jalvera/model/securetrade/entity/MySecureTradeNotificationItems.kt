/*
 * Pairs the sale and purchase notification counts into one parcelable value; either part may be
 * null. equals and hashCode defer to each part's own equals and hashCode, treating null as hash 0,
 * so the result is 31 * sales hash + purchases hash.
 */
package com.jalvera.model.securetrade.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class MySecureTradeNotificationItems(
        var sales: MySecureTradeNotificationSaleItems? = null,
        var purchases: MySecureTradeNotificationPurchaseItems? = null
) : Entity(), Parcelable {
    override fun toString(): String {
        return "MySecureTradeNotificationItems(" +
                "sales=$sales, " +
                "purchases=$purchases" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MySecureTradeNotificationItems) return false

        if (sales != other.sales) return false
        if (purchases != other.purchases) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sales?.hashCode() ?: 0
        result = 31 * result + (purchases?.hashCode() ?: 0)
        return result
    }
}
