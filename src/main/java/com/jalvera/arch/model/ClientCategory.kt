/*
 * Holds one client category that Gson fills from the JSON keys name, readOnly, id and storeId, and
 * lets it serve as a FilterEditText filter option and travel inside a Parcel. writeToParcel writes
 * name first, then each nullable field as an int presence flag followed by its value. CREATOR
 * reads the same sequence back in the same order, so the two must be changed together.
 */
package com.jalvera.arch.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.ui.view.FilterEditText

data class ClientCategory constructor(

        @field:SerializedName("name")
        var name : String? = null,
        @field:SerializedName("readOnly")
        val readOnly : Boolean? = null,
        @field:SerializedName("id")
        val id : Int? = null,
        @field:SerializedName("storeId")
        val storeId : Int? = null

) : FilterEditText.FilterOption, Parcelable {
    /**
     * The filter label and toString both show the name, falling back to an empty string when it is
     * null.
     */
    override fun getLabel(): String = name ?: ""
    override fun toString(): String {
        return name ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // A present Boolean takes two ints: readOnly = false is written as 1, 0, and null is
        // written as a single 0.
        if (readOnly == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt((if (readOnly) 1 else 0))
        }
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (storeId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(storeId)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ClientCategory> = object : Parcelable.Creator<ClientCategory> {
            override fun createFromParcel(`in`: Parcel): ClientCategory {
                // Kotlin evaluates arguments left to right, so each presence flag is read just
                // before its value, matching the write order.
                return ClientCategory(`in`.readString(), if (`in`.readInt() == 0) null else `in`.readInt() != 0, if (`in`.readInt() == 0) null else `in`.readInt(), if (`in`.readInt() == 0) null else `in`.readInt())
            }

            override fun newArray(size: Int): Array<ClientCategory?> {
                return arrayOfNulls(size)
            }
        }
    }

}
