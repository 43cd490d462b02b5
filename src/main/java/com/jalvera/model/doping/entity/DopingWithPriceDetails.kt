/*
 * Holds one doping option as a mutable data class: its name, currency, list of price details, and
 * flags for selection and availability, with defaults for every property. It extends Entity and is
 * made Parcelable by @Parcelize. A private constructor rebuilds an instance from a Parcel by
 * reading values one after another into these properties.
 */
package com.jalvera.model.doping.entity

import android.os.Parcel
import android.os.Parcelable
import com.jalvera.api.Entity
import com.jalvera.arch.util.parcel.ParcelUtilities
import kotlinx.parcelize.Parcelize

@Parcelize
data class DopingWithPriceDetails(
    var name: String? = null,
    var id: Long = 0L,
    var description: String? = null,
    var currency: String? = null,
    var message: String? = null,
    var disabled: Boolean = false,
    var prices: List<PriceDetails>? = null,
    var suggested: Boolean = false,
    var validForClassifiedDuration: Boolean = false,
    var selected: Boolean = false,
    var selectedPriceIndex: Int = 0,
    var enabled: Boolean = true,
    var isCampaign: Boolean = false,
    var dynamicPriced : Boolean = false,
    var cityName: String? = null,
    var dynamicPriceWarnMessage : DynamicPriceWarningMessage? = null
) : Entity(), Parcelable {

    /**
     * Starts from the default values and overwrites each property as it is read, so the order of
     * the reads below fixes the Parcel layout it expects.
     */
    private constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        id = parcel.readLong()
        description = parcel.readString()
        currency = parcel.readString()
        message = parcel.readString()
        // Each flag is read as one byte; any non-zero byte gives true, so 0 gives false and 1
        // gives true.
        disabled = parcel.readByte() != 0.toByte()
        prices = ParcelUtilities.readParcelableList(parcel)
        suggested = parcel.readByte() != 0.toByte()
        validForClassifiedDuration = parcel.readByte() != 0.toByte()
        selected = parcel.readByte() != 0.toByte()
        selectedPriceIndex = parcel.readInt()
        enabled = parcel.readByte() != 0.toByte()
        dynamicPriced = parcel.readByte() != 0.toByte()
        cityName = parcel.readString()
    }
}
