/*
 * Holds an optional brand id and model id for a Gson request body and makes them Parcelable. Each
 * field is written as a presence flag followed by its value only when non-null, and the parcel
 * constructor reads them back in that same order.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Auto360NewCarRequestModel(

    @SerializedName("brandId")
    var brandId: Int? = null,

    @SerializedName("modelId")
    var modelId: Int? = null

) : Parcelable {
    /**
     * A nonzero flag means an int value follows; on a zero flag nothing more is read, so a null
     * field takes only one int.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() != 0) source.readInt() else null,
        if (source.readInt() != 0) source.readInt() else null
    )

    override fun describeContents() = 0

    /**
     * Writing 1 then the value, or just 0, is the exact layout the parcel constructor expects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (brandId != null) {
            writeInt(1)
            writeInt(brandId!!)
        } else {
            writeInt(0)
        }
        if (modelId != null) {
            writeInt(1)
            writeInt(modelId!!)
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Auto360NewCarRequestModel> = object : Parcelable.Creator<Auto360NewCarRequestModel> {
            override fun createFromParcel(source: Parcel): Auto360NewCarRequestModel = Auto360NewCarRequestModel(source)
            override fun newArray(size: Int): Array<Auto360NewCarRequestModel?> = arrayOfNulls(size)
        }
    }
}
