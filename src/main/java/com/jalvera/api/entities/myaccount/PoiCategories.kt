/*
 * Holds optional category, text and definition strings and moves them through a Parcel as an
 * Entity subclass. CREATOR builds an empty instance and lets readFromParcel fill it, so
 * readFromParcel must read the three strings in the order writeToParcel writes them.
 */
package com.jalvera.api.entities.myaccount

import android.os.Parcel
import android.os.Parcelable
import com.jalvera.api.Entity

data class PoiCategories(var category: String? = null,
                         var text: String? = null,
                         var definition: String? = null) : Entity() {
    override fun readFromParcel(parcel: Parcel?) {
        // A null parcel throws NullPointerException here, before any field changes.
        parcel!!
        category = parcel.readString()
        text = parcel.readString()
        definition = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(text)
        parcel.writeString(definition)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PoiCategories> {
        override fun createFromParcel(parcel: Parcel): PoiCategories {
            return PoiCategories().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<PoiCategories?> {
            return arrayOfNulls(size)
        }
    }
}
