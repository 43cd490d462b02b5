/*
 * Pairs a name with a nullable float count, per region, for Gson deserialization and Parcelable
 * transport, using the same layout: an int presence flag, an optional float, then the name.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClassifiedCountByCategoryRegionItem(
        @SerializedName("count")
        val count: Float?,
        @SerializedName("name")
        val name: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Presence flag, then the value when present
        if (count != null) {
            writeInt(1)
            writeFloat(count)
        } else {
            writeInt(0)
        }
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassifiedCountByCategoryRegionItem> = object : Parcelable.Creator<ClassifiedCountByCategoryRegionItem> {
            // The flag must be read before the float. For example, a count of 2.5f was written as
            // 1 then 2.5f and comes back as 2.5f, while null was written as 0 alone and comes back
            // as null.
            override fun createFromParcel(source: Parcel): ClassifiedCountByCategoryRegionItem = ClassifiedCountByCategoryRegionItem(
                    if (source.readInt() != 0) source.readFloat() else null,
                    source.readString())

            override fun newArray(size: Int): Array<ClassifiedCountByCategoryRegionItem?> = arrayOfNulls(size)
        }
    }
}
