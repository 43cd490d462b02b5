/*
 * Holds a block reason's description and a BlackListReason, filled from JSON by Gson through the
 * Expose and SerializedName annotations and passed between Android components as a Parcelable.
 * writeToParcel writes the string first and the nested parcelable second, and the parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.jalvera.api.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalvera.api.entities.core.domain.user.BlackListReason

data class BlockReason(
    @Expose
    @SerializedName("description")
    val description: String? = null,
    @Expose
    @SerializedName("blackListReason")
    val blackListReason: BlackListReason? = null
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them; a null blackListReason in the parcel
     * reads back as null, matching the nullable property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable<Parcelable>(BlackListReason::class.java.classLoader) as BlackListReason?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(description)
            writeParcelable(blackListReason, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the field name Android looks up to rebuild BlockReason instances and arrays from
     * a parcel.
     */
    companion object CREATOR : Parcelable.Creator<BlockReason> {
        override fun createFromParcel(parcel: Parcel): BlockReason {
            return BlockReason(parcel)
        }

        override fun newArray(size: Int): Array<BlockReason?> {
            return arrayOfNulls(size)
        }
    }
}
