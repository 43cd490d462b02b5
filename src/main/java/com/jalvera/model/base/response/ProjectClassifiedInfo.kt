/*
 * Holds one titled section of rows, filled by Gson from "sectionTitle" and "rowList" and passed
 * between Android components as a Parcelable. The parcel constructor reads the fields in the same
 * order that writeToParcel writes them, so the two must change together.
 */
package com.jalvera.model.base.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProjectClassifiedInfo() : Parcelable {

    @SerializedName("sectionTitle")
    var sectionTitle: String? = null

    @SerializedName("rowList")
    var rowList: List<ProjectClassifiedInfoRowList>? = null

    constructor(parcel: Parcel) : this() {
        sectionTitle = parcel.readString()
        // A null rowList is written as a negative length, so reading it back gives null rather
        // than an empty list.
        rowList = parcel.createTypedArrayList(ProjectClassifiedInfoRowList)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.sectionTitle)
        dest.writeTypedList<ProjectClassifiedInfoRowList>(this.rowList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProjectClassifiedInfo> {
        override fun createFromParcel(parcel: Parcel): ProjectClassifiedInfo {
            return ProjectClassifiedInfo(parcel)
        }

        override fun newArray(size: Int): Array<ProjectClassifiedInfo?> {
            return arrayOfNulls(size)
        }
    }
}
