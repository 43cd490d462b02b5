/*
 * Describes one labelled row of a section, with a text value and two optional flags, filled by
 * Gson and parcelled inside ProjectClassifiedInfo's row list. Fields are written and read in the
 * order label, nativeView, value, webView.
 */
package com.jalvera.model.base.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProjectClassifiedInfoRowList() : Parcelable {

    @SerializedName("label")
    var label: String? = null

    @SerializedName("nativeView")
    var nativeView: Boolean? = null

    @SerializedName("value")
    var value: String? = null

    @SerializedName("webView")
    var webView: Boolean? = null

    constructor(parcel: Parcel) : this() {
        label = parcel.readString()
        // readValue returns null for a flag that was written as null, and as? yields null rather
        // than throwing, so an absent flag stays unset.
        nativeView = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        value = parcel.readString()
        webView = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.label)
        // writeValue tags the value with its type, which lets a null Boolean be written, where
        // writeInt could not write one.
        dest.writeValue(this.nativeView)
        dest.writeString(this.value)
        dest.writeValue(this.webView)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProjectClassifiedInfoRowList> {
        override fun createFromParcel(parcel: Parcel): ProjectClassifiedInfoRowList {
            return ProjectClassifiedInfoRowList(parcel)
        }

        override fun newArray(size: Int): Array<ProjectClassifiedInfoRowList?> {
            return arrayOfNulls(size)
        }
    }
}
