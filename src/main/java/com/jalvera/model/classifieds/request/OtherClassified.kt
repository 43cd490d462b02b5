/*
 * Holds a classified summary that Gson fills from JSON and Android passes through a Parcel. The
 * parcel constructor and writeToParcel must keep the same field order, because a Parcel stores no
 * field names.
 */
package com.jalvera.model.classifieds.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.account.monaco.entity.MonacoAttributes

class OtherClassified() : Parcelable {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("categoryLevel0")
    var categoryLevel0: Int = 0

    @SerializedName("shortName")
    var shortName: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("price")
    var price: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("attributes")
    var attributes: MonacoAttributes? = null

    /**
     * Reads fields in the exact order writeToParcel writes them; the MonacoAttributes class loader
     * lets the nested parcelable be rebuilt, and it may come back null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        categoryLevel0 = parcel.readInt()
        shortName = parcel.readString()
        title = parcel.readString()
        price = parcel.readString()
        image = parcel.readString()
        attributes = parcel.readParcelable(MonacoAttributes::class.java.classLoader)
    }

    /**
     * Null strings and a null attributes value are written as nulls and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(categoryLevel0)
        parcel.writeString(shortName)
        parcel.writeString(title)
        parcel.writeString(price)
        parcel.writeString(image)
        parcel.writeParcelable(attributes, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the CREATOR name; newArray returns null slots for the caller to
     * fill.
     */
    companion object CREATOR : Parcelable.Creator<OtherClassified> {
        override fun createFromParcel(parcel: Parcel): OtherClassified {
            return OtherClassified(parcel)
        }

        override fun newArray(size: Int): Array<OtherClassified?> {
            return arrayOfNulls(size)
        }
    }
}
