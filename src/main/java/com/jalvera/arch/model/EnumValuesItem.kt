/*
 * Represents one selectable enum value read from JSON, which can serve as a FilterEditText option
 * through getLabel and travel between components as a Parcelable. The Parcel constructor must
 * mirror writeToParcel's order: postClassifiedLabel, remoteLabel, id, defaultName, then the
 * flagged selected boolean.
 */
package com.jalvera.arch.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.ui.view.FilterEditText

data class EnumValuesItem(
    @SerializedName("postClassifiedLabel")
    val postClassifiedLabel: Any? = null,
    @SerializedName("label")
    val remoteLabel: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("defaultName")
    val defaultName: Any? = null,
    @SerializedName("selected")
    val selected: Boolean? = null
) : FilterEditText.FilterOption, Parcelable {
    /**
     * The two untyped fields go through readValue, which restores each value by the type tag that
     * writeValue stored. For selected, a zero flag gives null and any nonzero stored int reads
     * back as true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readValue(Any::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Any::class.java.classLoader),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(postClassifiedLabel)
        parcel.writeString(remoteLabel)
        parcel.writeString(id)
        parcel.writeValue(defaultName)
        // Presence flag (1 = present, 0 = null) followed by the value
        selected?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the JSON label, so remoteLabel must be non-null: the !! operator throws
     * NullPointerException for an item built without one.
     */
    override fun getLabel(): String {
        return remoteLabel!!
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EnumValuesItem> {
            override fun createFromParcel(parcel: Parcel): EnumValuesItem {
                return EnumValuesItem(parcel)
            }

            override fun newArray(size: Int): Array<EnumValuesItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
