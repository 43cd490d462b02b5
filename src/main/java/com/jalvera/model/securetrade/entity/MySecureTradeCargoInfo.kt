/*
 * Holds cargo details for a trade (buyer address, note, code, courier id, entry time and tracking
 * link), every field nullable and defaulting to null so an empty instance can be filled in later.
 * @Parcelize writes the constructor properties to a Parcel so the object can move between Android
 * components, while the explicit equals and hashCode use all six fields.
 */
package com.jalvera.model.securetrade.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class MySecureTradeCargoInfo(
        var buyerAddress: String? = null,
        var cargoNote: String? = null,
        var cargoCode: String? = null,
        var courierId: Long? = null,
        var cargoEntryDateTime: Date? = null,
        var cargoTrackingLink: String? = null) : Entity(), Parcelable {

    /**
     * Only buyerAddress, courierId and cargoTrackingLink are printed, so two unequal instances can
     * produce the same text.
     */
    override fun toString(): String {
        return "MySecureTradeCargoInfo{" +
                "buyerAddress='" + buyerAddress + '\''.toString() +
                ", courierId=" + courierId +
                ", cargoTrackingLink='" + cargoTrackingLink + '\''.toString() +
                '}'.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MySecureTradeCargoInfo) return false

        if (buyerAddress != other.buyerAddress) return false
        if (cargoNote != other.cargoNote) return false
        if (cargoCode != other.cargoCode) return false
        if (courierId != other.courierId) return false
        if (cargoEntryDateTime != other.cargoEntryDateTime) return false
        if (cargoTrackingLink != other.cargoTrackingLink) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31, and a null field adds 0, so an all-null instance hashes
     * to 0; because the fields are var, changing one while the object is a map key or set member
     * changes its hash.
     */
    override fun hashCode(): Int {
        var result = buyerAddress?.hashCode() ?: 0
        result = 31 * result + (cargoNote?.hashCode() ?: 0)
        result = 31 * result + (cargoCode?.hashCode() ?: 0)
        result = 31 * result + (courierId?.hashCode() ?: 0)
        result = 31 * result + (cargoEntryDateTime?.hashCode() ?: 0)
        result = 31 * result + (cargoTrackingLink?.hashCode() ?: 0)
        return result
    }
}
