/*
 * Holds optional URLs for a default and a selected map icon and carries them through a Parcel as
 * an Entity subclass. CREATOR starts from an empty instance and readFromParcel fills it, reading
 * the two strings in the order writeToParcel writes them, so both methods must change together.
 */
package com.jalvera.api.entities.myaccount

import android.os.Parcel
import android.os.Parcelable
import com.jalvera.api.Entity

data class PoiMapIcon(var defaultIconUrl: String? = null, var selectedIconUrl: String? = null) : Entity() {
    override fun readFromParcel(parcel: Parcel?) {
        parcel!!
        defaultIconUrl = parcel.readString()
        selectedIconUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(defaultIconUrl)
        parcel.writeString(selectedIconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PoiMapIcon> {
        override fun createFromParcel(parcel: Parcel): PoiMapIcon {
            return PoiMapIcon().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<PoiMapIcon?> {
            return arrayOfNulls(size)
        }
    }
}
