/*
 * A ListDialogItem whose equality and hash depend on both itemId and label. It is Parcelable:
 * writeToParcel writes itemId and then label, and CREATOR reads them back in that same order.
 */
package com.ixterio.legacy.components.listdialog.listitem

import android.os.Parcel
import android.os.Parcelable

class DummyListDialogItem(override val itemId: String, override val label: String) :
    ListDialogItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DummyListDialogItem) return false

        if (itemId != other.itemId) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        // Hashing both fields keeps hashCode consistent with equals: items that are equal always
        // produce the same hash.
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String {
        return "DummyListDialogItem(id=$itemId, label=$label)"
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemId)
        dest.writeString(label)
    }

    companion object CREATOR : Parcelable.Creator<DummyListDialogItem> {
        override fun createFromParcel(parcel: Parcel): DummyListDialogItem {
            // Reads must match the write order; a null string read here throws
            // NullPointerException through !!.
            return DummyListDialogItem(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DummyListDialogItem?> = arrayOfNulls(size)
    }
}
