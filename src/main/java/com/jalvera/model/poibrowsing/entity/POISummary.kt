/*
 * Carries one point of interest between Android components: the public constructor copies id,
 * name, address, location and category from a POIDataItem response. writeToParcel and the private
 * parcel constructor round-trip those same fields through a Parcel. isMarkerAdded is never
 * parcelled, so an unparcelled copy starts false.
 */
package com.jalvera.model.poibrowsing.entity

import android.os.Parcel
import android.os.Parcelable

import com.jalvera.model.poibrowsing.response.POIDataItem

class POISummary : Parcelable {
    val id: Long
    val name: String?
    val address: String?
    val geoPoint: GeoPoint?
    @POICategory
    val category: String?
    var isMarkerAdded: Boolean = false

    constructor(poiDataItem: POIDataItem) {
        // The !! throws NullPointerException when the response item has no id, because id is a
        // non-null Long.
        id = poiDataItem.id!!
        name = poiDataItem.name
        address = poiDataItem.address
        geoPoint = poiDataItem.poiLocation
        category = poiDataItem.category
    }

    /**
     * Reads must follow writeToParcel's order exactly (id, name, address, geoPoint, category);
     * reordering either side scrambles the fields.
     */
    private constructor(parcel: Parcel) {
        id = parcel.readLong()
        name = parcel.readString()
        address = parcel.readString()
        geoPoint = parcel.readParcelable(GeoPoint::class.java.classLoader)
        category = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(address)
        dest.writeParcelable(geoPoint, flags)
        dest.writeString(category)
    }

    override fun describeContents(): Int = 0

    /**
     * SOURCE retention makes the category names a compile-time hint only, so any string is still
     * accepted.
     */
    @Retention(value = AnnotationRetention.SOURCE)
    annotation class POICategory {
        companion object {
            const val OTHER = "OTHER"
            const val SHOPPING = "SHOPPING"
            const val TRANSPORT = "TRANSPORT"
            const val MEDICAL = "MEDICAL"
            const val EDUCATION = "EDUCATION"
            const val APARTMENT_COMPLEX = "APARTMENT_COMPLEX"
        }
    }

    companion object CREATOR : Parcelable.Creator<POISummary> {
        override fun createFromParcel(parcel: Parcel): POISummary? {
            return POISummary(parcel)
        }

        override fun newArray(size: Int): Array<POISummary?> {
            return arrayOfNulls(size)
        }
    }

}
