/*
 * Pairs an id with a display title, parsed from JSON by Gson and parceled as two strings, id
 * first, then title.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UsageTypePackage(

        @SerializedName("id")
        val id: String,

        @SerializedName("title")
        val title: String

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UsageTypePackage> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
    }

    class Creator : Parcelable.Creator<UsageTypePackage> {
        override fun createFromParcel(`in`: Parcel): UsageTypePackage {
            // Arguments are evaluated left to right, so the first read becomes id and the second
            // becomes title; a null string in the parcel makes !! throw a NullPointerException.
            return UsageTypePackage(`in`.readString()!!, `in`.readString()!!)
        }

        override fun newArray(size: Int): Array<UsageTypePackage?> {
            return arrayOfNulls(size)
        }
    }
}
