/*
 * Holds one comparison row of a competitor analysis, read by Gson from the annotated keys and
 * parcelled as six strings. The write order in writeToParcel and the read order in
 * CREATOR.createFromParcel must match, because CompetitorAnalysisSummary embeds these rows inline
 * in its own parcel.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CompetitorComparison(
        @SerializedName("status") val status: String,
        @SerializedName("changeText") val name1: String,
        @SerializedName("title") val name2: String,
        @SerializedName("type") val name3: String,
        @SerializedName("unit") val name4: String,
        @SerializedName("rate") val name5: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(name1)
        parcel.writeString(name2)
        parcel.writeString(name3)
        parcel.writeString(name4)
        parcel.writeString(name5)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompetitorComparison> {
        override fun createFromParcel(parcel: Parcel): CompetitorComparison {
            return CompetitorComparison(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CompetitorComparison?> {
            return arrayOfNulls(size)
        }
    }
}
