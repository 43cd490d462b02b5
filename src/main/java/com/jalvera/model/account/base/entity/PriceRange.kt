/*
 * Holds a price range that Gson reads and writes through the annotated keys and that Android
 * parcels through a hand-written Parceler. The companion's write stores the two flags as bytes and
 * then the two bounds as doubles, and create reads them back in that order into a fresh instance.
 */
package com.jalvera.model.account.base.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class PriceRange() : Parcelable {
    @SerializedName("hasAnyRange")
    var hasAnyRange: Boolean = false
    @SerializedName("singlePrice")
    var singlePrice: Boolean = false
    @SerializedName("minPrice")
    var minPrice: Double = 0.0
    @SerializedName("maxPrice")
    var maxPrice: Double = 0.0

    /**
     * A null bound becomes 0.0, so PriceRange(null, 5.0) gives minPrice 0.0 and maxPrice 5.0,
     * while both flags stay false.
     */
    constructor(min: Double?, max: Double?) : this() {
        minPrice = min ?: 0.0
        maxPrice = max ?: 0.0
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object : Parceler<PriceRange> {
        /**
         * The parcel holds no field names, so the order of these four writes must match the reads
         * in create.
         */
        override fun PriceRange.write(parcel: Parcel, flags: Int) {
            parcel.writeByte(if (hasAnyRange) 1 else 0)
            parcel.writeByte(if (singlePrice) 1 else 0)
            parcel.writeDouble(minPrice)
            parcel.writeDouble(maxPrice)
        }

        override fun create(parcel: Parcel): PriceRange = PriceRange().apply {
            hasAnyRange = parcel.readByte() != 0.toByte()
            singlePrice = parcel.readByte() != 0.toByte()
            minPrice = parcel.readDouble()
            maxPrice = parcel.readDouble()
        }
    }
}
