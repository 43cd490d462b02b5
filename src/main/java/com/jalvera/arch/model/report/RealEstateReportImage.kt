/*
 * Holds an image record read by Gson, which is also observable for data binding and is Parcelable.
 * selected, cover and opacity are mutable UI state that notify bindings when set. Because they are
 * declared in the body, they are left out of the data-class equals, hashCode and copy. They are
 * not written to the parcel, so a parceled copy comes back with all three false.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName

data class RealEstateReportImage(
    @SerializedName("id")
    val id: Long,
    @SerializedName("classifiedId")
    val classifiedId: Long?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("path")
    val path: String?,
    @SerializedName("fileName")
    val fileName: String?
) : BaseObservable(), Parcelable {

    // Numbers passed to notifyPropertyChanged are the generated data binding property ids
    @Bindable
    var selected: Boolean = false
        set(value) {
            field = value
            // The field is assigned before notifying, so observers that read the getter see the
            // new value.
            notifyPropertyChanged(190)
        }

    @Bindable
    var cover: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(53)
        }

    @Bindable
    var opacity: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(150)
        }

    /**
     * The three parts are joined with no separator. For example, url "u/", path "p/" and fileName
     * "f.jpg" give "u/p/f.jpg". A null part appears as the text "null".
     */
    val imageUrl: String
        get() = "$url$path$fileName"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Presence flag before the nullable id
        if (classifiedId != null) {
            parcel.writeInt(1)
            parcel.writeLong(classifiedId)
        } else {
            parcel.writeInt(0)
        }
        // writeString encodes null itself, so the string fields need no presence flag.
        parcel.writeString(url)
        parcel.writeString(path)
        parcel.writeString(fileName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RealEstateReportImage> {
        override fun createFromParcel(parcel: Parcel): RealEstateReportImage {
            // Kotlin evaluates arguments left to right, so the reads follow the write order: id,
            // flag with classifiedId, then the three strings.
            return RealEstateReportImage(
                parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RealEstateReportImage?> {
            return arrayOfNulls(size)
        }
    }

}
