/*
 * Describes one selectable entry with an id, a text, a selected flag and a sort order as Gson
 * parses them. writeToParcel flattens these fields into a Parcel, and CREATOR rebuilds the entry
 * by reading them back in the same order.
 */
package com.jalvera.arch.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Auto360NewCarResponseItem(
    @SerializedName("id") var id: String?,
    @SerializedName("text") var text: String?,
    @SerializedName("selected") var selected: Boolean?,
    @SerializedName("sortOrder") var sortOrder: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Auto360NewCarResponseItem> {
        /**
         * Reads in exactly the order writeToParcel writes: two strings, then a flag and a value
         * for selected, then a flag and a value for sortOrder.
         */
        override fun createFromParcel(parcel: Parcel): Auto360NewCarResponseItem {
            // Nullable values are preceded by a presence flag
            return Auto360NewCarResponseItem(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<Auto360NewCarResponseItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        val selected = this.selected
        // A null selected is written as the single int 0, true as 1 then 1, and false as 1 then 0,
        // so the reader can tell all three states apart.
        if (selected != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val sortOrder = this.sortOrder
        if (sortOrder != null) {
            parcel.writeInt(1)
            parcel.writeInt(sortOrder)
        } else {
            parcel.writeInt(0)
        }
    }
}
