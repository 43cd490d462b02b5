/*
 * Pairs a name with a float count, both nullable, for Gson deserialization and Parcelable
 * transport; writeToParcel and CREATOR must read and write in the same order.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClassifiedCountByCategoryItem(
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
        val CREATOR: Parcelable.Creator<ClassifiedCountByCategoryItem> = object : Parcelable.Creator<ClassifiedCountByCategoryItem> {
            // Mirrors the writer: it reads the flag, then the float only if the flag is non-zero.
            // For example, a null count leaves only a 0 in the parcel, so the next read is name,
            // which may itself be null.
            override fun createFromParcel(source: Parcel): ClassifiedCountByCategoryItem = ClassifiedCountByCategoryItem(
                    if (source.readInt() != 0) source.readFloat() else null,
                    source.readString())

            override fun newArray(size: Int): Array<ClassifiedCountByCategoryItem?> = arrayOfNulls(size)
        }
    }
}
