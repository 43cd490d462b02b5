/*
 * Two characteristic types; Gson maps them by SerializedName, and Android parcels carry them as
 * their ordinal int.
 */
package com.jalvera.model.classifieds.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class ClassifiedCharacteristicType : Parcelable {
    @SerializedName("DEFAULT")
    DEFAULT,
    @SerializedName("PROJECT")
    PROJECT;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // PROJECT is written as 1 and read back by index, so reordering the constants changes what
        // existing parcels decode to.
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClassifiedCharacteristicType> {
        override fun createFromParcel(parcel: Parcel): ClassifiedCharacteristicType {
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<ClassifiedCharacteristicType?> {
            return arrayOfNulls(size)
        }
    }
}
