/*
 * Holds a title and a list of per-user breakdown records, mapped from JSON by Gson and parceled
 * for Android. The parcel layout is title, count, then each UserBreakDownPackage in list order,
 * and createFromParcel reads that layout back.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UsageDetailsPackage(

        @SerializedName("title")
        val title: String,

        @SerializedName("userBreakDown")
        val userBreakDown: ArrayList<UserBreakDownPackage>

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UsageDetailsPackage> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(userBreakDown.size)
        for (ubdp in userBreakDown) {
            ubdp.writeToParcel(parcel, 0)
        }
    }

    class Creator : Parcelable.Creator<UsageDetailsPackage> {

        override fun createFromParcel(`in`: Parcel): UsageDetailsPackage {
            val title = `in`.readString()!!
            // The loop counts this value down to zero and reads one nested record per step; a
            // stored 3 yields three records in their written order, and 0 yields an empty list.
            var size = `in`.readInt()
            val userBreakDownPackages = ArrayList<UserBreakDownPackage>(size)
            while (size != 0) {
                userBreakDownPackages.add(UserBreakDownPackage.CREATOR.createFromParcel(`in`))
                size--
            }
            return UsageDetailsPackage(title, userBreakDownPackages)
        }

        override fun newArray(size: Int): Array<UsageDetailsPackage?> {
            return arrayOfNulls(size)
        }

    }
}
