/*
 * Parcelable Entity of cargo shipment details (buyer address, tracking number and link, courier
 * id, send date) with a hand-written toString.
 */
package com.jalvera.model.securetrade.response

import com.jalvera.api.Entity

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
data class MySecureTradeCargoInfoTransformed(
    var buyerAddress: String? = null,
    var description: String? = null,
    var cargoTrackingNumber: String? = null,
    var courierId: Long? = null,
    var cargoSendDate: Date? = null,
    var cargoTrackingLink: String? = null,
) : Entity() {
    /**
     * String fields are wrapped in single quotes, while courierId and cargoSendDate print bare; a
     * null field prints as null.
     */
    override fun toString(): String {
        return "MySecureTradeCargoInfoTransformed{buyerAddress='" + buyerAddress + "', description='" + description +
            "', cargoTrackingNumber='" + cargoTrackingNumber + "', courierId=" + courierId + ", cargoSendDate=" +
            cargoSendDate + ", cargoTrackingLink='" + cargoTrackingLink + "'}"
    }
}
