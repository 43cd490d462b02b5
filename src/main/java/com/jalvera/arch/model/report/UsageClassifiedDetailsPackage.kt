/*
 * Holds a title and a list of classified breakdown entries, filled from JSON by Gson through the
 * serialized names and passed between Android components as a Parcelable. writeToParcel stores the
 * title, the entry count, then each entry in list order, and the Creator reads them back in that
 * same order, so the two must change together.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UsageClassifiedDetailsPackage(

        @SerializedName("title")
        val title: String,

        @SerializedName("classifiedBreakDown")
        val classifiedBreakDown: ArrayList<ClassifiedBreakDownPackage>)
    : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UsageClassifiedDetailsPackage> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The count is written first so createFromParcel knows how many nested entries follow; an
        // empty list writes just 0.
        parcel.writeInt(classifiedBreakDown.size)
        for (cbdp in classifiedBreakDown) {
            cbdp.writeToParcel(parcel, 0)
        }
    }

    class Creator : Parcelable.Creator<UsageClassifiedDetailsPackage> {

        override fun createFromParcel(`in`: Parcel): UsageClassifiedDetailsPackage {
            val title = `in`.readString()!!
            var size = `in`.readInt()
            val classifiedBreakDownPackages = ArrayList<ClassifiedBreakDownPackage>(size)
            while (size != 0) {
                classifiedBreakDownPackages.add(ClassifiedBreakDownPackage.CREATOR.createFromParcel(`in`))
                size--
            }
            return UsageClassifiedDetailsPackage(title, classifiedBreakDownPackages)
        }

        override fun newArray(size: Int): Array<UsageClassifiedDetailsPackage?> {
            return arrayOfNulls(size)
        }

    }
}
