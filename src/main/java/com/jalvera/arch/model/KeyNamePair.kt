/*
 * Carries an id and name pair, read from JSON through Gson names and passed between Android
 * components as a Parcel.
 */
package com.jalvera.arch.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class KeyNamePair(

    @SerializedName("id")
    val id: Long? = -1L,
    @SerializedName("name")
    val name: String? = ""

) : Parcelable {
    /**
     * Reads fields back in writeToParcel's order. The safe cast yields null, rather than failing,
     * when the stored value is null or not a Long.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Long,
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags the type, so a null id survives the round trip as null instead of
        // becoming the -1 default.
        parcel.writeValue(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<KeyNamePair> {
        override fun createFromParcel(parcel: Parcel): KeyNamePair {
            return KeyNamePair(parcel)
        }

        override fun newArray(size: Int): Array<KeyNamePair?> {
            return arrayOfNulls(size)
        }
    }

}
