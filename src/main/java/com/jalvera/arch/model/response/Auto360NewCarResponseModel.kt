/*
 * Describes a typed, labelled group of Auto360NewCarResponseItem entries with a disabled flag and
 * an optional single-item id, as Gson parses it. writeToParcel flattens the fields into a Parcel
 * in a fixed order. CREATOR.createFromParcel reads them back in that same order, and each item is
 * written and read inline through its own Parcelable code.
 */
package com.jalvera.arch.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Auto360NewCarResponseModel(
    @SerializedName("type") var type: String?,
    @SerializedName("label") var label: String?,
    @SerializedName("disabled") var disabled: Boolean?,
    @SerializedName("items") var items: List<Auto360NewCarResponseItem>?,
    @SerializedName("onlySingleItemId") var onlySingleItemId: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Auto360NewCarResponseModel> {
        override fun createFromParcel(parcel: Parcel): Auto360NewCarResponseModel {
            // Nullable values are preceded by a presence flag
            val type = parcel.readString()
            val label = parcel.readString()
            val disabled = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val items: ArrayList<Auto360NewCarResponseItem>?
            if (parcel.readInt() != 0) {
                // The count written by writeToParcel drives this loop, so a two-item list reads as
                // flag 1, size 2, then two item records. A present but empty list gives size 0 and
                // yields an empty ArrayList rather than null.
                var size = parcel.readInt()
                items = ArrayList(size)
                while (size != 0) {
                    items.add(Auto360NewCarResponseItem.CREATOR.createFromParcel(parcel))
                    size--
                }
            } else {
                items = null
            }
            val onlySingleItemId = if (parcel.readInt() != 0) parcel.readInt() else null
            return Auto360NewCarResponseModel(type, label, disabled, items, onlySingleItemId)
        }

        override fun newArray(size: Int): Array<Auto360NewCarResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(label)
        val disabled = this.disabled
        if (disabled != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (disabled) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val items = this.items
        if (items != null) {
            parcel.writeInt(1)
            // The size goes ahead of the items so the reader knows how many item records follow
            // before onlySingleItemId.
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val onlySingleItemId = this.onlySingleItemId
        if (onlySingleItemId != null) {
            parcel.writeInt(1)
            parcel.writeInt(onlySingleItemId)
        } else {
            parcel.writeInt(0)
        }
    }
}
