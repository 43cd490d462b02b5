/*
 * Mutable Parcelable Entity describing one discount entry's price, discount and remaining amounts
 * with optional text labels; every field defaults, so the secondary constructor can start from an
 * empty instance.
 */
package com.jalvera.model.doping.entity

import android.os.Parcel
import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountMap(
    var price: Double = 0.0,
    var discountId:Long = 0L,
    var discount: Double = 0.0,
    var remained: Double = 0.0,
    var discountDescription: String? = null,
    var discountType: String? = null,
    var packageType:String? = null

): Entity(),Parcelable {

    // Reads the fields in the same order as they are written to the parcel.
    constructor(parcel: Parcel) : this() {
        // The Long is read between the Doubles and the three strings follow; any reordering shifts
        // each later value into the wrong field.
        price = parcel.readDouble()
        discountId = parcel.readLong()
        discount = parcel.readDouble()
        remained = parcel.readDouble()
        discountDescription = parcel.readString()
        discountType = parcel.readString()
        packageType = parcel.readString()
    }

}
