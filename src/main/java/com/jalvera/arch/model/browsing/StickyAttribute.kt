/*
 * A quick-filter attribute with a label and a name from JSON plus a local selection flag, which
 * satisfies QuickFilterAttribute by returning its own fields and can be parcelled.
 */
package com.jalvera.arch.model.browsing

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StickyAttribute(
    @SerializedName("label") private val label: String?,
    @SerializedName("name") private val name: String?,
    @Transient var selected: Boolean = false
) : Parcelable, QuickFilterAttribute {

    override fun getLabel(): String? {
        return label
    }

    override fun getName(): String? {
        return name
    }

    /**
     * Returns false for every instance of this class.
     */
    override fun isDisplayAll(): Boolean {
        return false
    }

    override fun isSelected(): Boolean {
        return selected
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order label, name, selected must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(name)
        dest.writeInt(if (selected) 1 else 0)
    }

    class Creator : Parcelable.Creator<StickyAttribute> {
        override fun createFromParcel(parcel: Parcel): StickyAttribute {
            return StickyAttribute(parcel.readString(), parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<StickyAttribute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StickyAttribute> = Creator()
    }
}
