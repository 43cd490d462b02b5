/*
 * Holds one visited classified listing's ID, title, visit count and image URL, with Gson mapping
 * the JSON keys and Parcelable writing and reading the same fields in order. The two nullable Ints
 * each carry a presence flag in the parcel.
 */
package com.jalvera.arch.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The properties are var, so callers can change an instance after it is built. imageURL is filled
 * from the JSON key imageUrl.
 */
data class VisitedClassifiedDetail(@SerializedName("classifiedId") var classifiedId: Int? = null,
                                   @SerializedName("classifiedTitle") var classifiedTitle: String? = null,
                                   @SerializedName("visitCount") var visitCount: Int? = null,
                                   @SerializedName("imageUrl") var imageURL: String? = null) : Parcelable {
    // Each nullable Int is preceded by a presence flag (1 = value follows, 0 = null)
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString()
    )

    override fun describeContents() = 0

    /**
     * Must mirror the constructor's read order. For example, classifiedId = 42 writes 1 then 42,
     * and a null visitCount writes only 0, so the reader skips the value read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        classifiedId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(classifiedTitle)
        visitCount?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(imageURL)
    }

    companion object {
        /**
         * Android finds the Parcelable creator through this static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VisitedClassifiedDetail> = object : Parcelable.Creator<VisitedClassifiedDetail> {
            override fun createFromParcel(source: Parcel): VisitedClassifiedDetail {
                return VisitedClassifiedDetail(source)
            }

            override fun newArray(size: Int) = arrayOfNulls<VisitedClassifiedDetail>(size)
        }
    }
}
