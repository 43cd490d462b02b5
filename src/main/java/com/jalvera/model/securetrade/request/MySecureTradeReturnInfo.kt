/*
 * Carries the details of a secure trade return as a Parcelable data class: a reason id, a
 * description, a cargo tracking number and a courier id, all defaulting to null.
 */
package com.jalvera.model.securetrade.request

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class MySecureTradeReturnInfo(
    var reasonId: Int? = null,
    var description: String? = null,
    var cargoTrackingNumber: String? = null,
    var courierId: Long? = null,
) : Entity(), Parcelable {
    /**
     * Replaces the generated data-class text, putting the two string fields in single quotes and
     * printing null values as null.
     */
    override fun toString(): String {
        return "MySecureTradeReturnInfo{" +
                "reasonId=" + reasonId +
                ", description='" + description + '\''.toString() +
                ", cargoTrackingNumber='" + cargoTrackingNumber + '\''.toString() +
                ", courierId=" + courierId +
                '}'.toString()
    }
}
