/*
 * Parcels a Location that carries only an id and a label; the parcel constructor reads the two
 * strings back in the order writeToParcel writes them.
 */
package com.jalvera.model.location.entity

import android.os.Parcel
import android.os.Parcelable

class ApartmentComplexLocationEntity : Location {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    constructor(
        id: String?,
        label: String?
    ) : super(id, label)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // getLabel turns a null label into the text "null", so that string is what a reader gets
        // back.
        parcel.writeString(getLabel())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApartmentComplexLocationEntity> {
        override fun createFromParcel(parcel: Parcel): ApartmentComplexLocationEntity {
            // The other Location fields are not in the parcel, so they come back at their
            // defaults.
            return ApartmentComplexLocationEntity(parcel)
        }

        override fun newArray(size: Int): Array<ApartmentComplexLocationEntity?> {
            return arrayOfNulls(size)
        }
    }
}
