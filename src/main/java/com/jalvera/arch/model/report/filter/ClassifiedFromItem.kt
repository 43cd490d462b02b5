/*
 * Holds a classified-from name and id from JSON, offered as a selectable filter option. Both
 * fields are mutable nullable strings, and they are parcelled in constructor order: name, then id.
 * Label and value both show the name, and the id serves as the item key.
 */
package com.jalvera.arch.model.report.filter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.api.entities.RadioSelectionItem
import com.jalvera.arch.ui.view.FilterEditText.FilterOption

data class ClassifiedFromItem(
        @SerializedName("classifiedFromName")
        var classifiedFromName: String?,
        @SerializedName("classifiedFromId")
        var classifiedFromId: String?
) : Parcelable, RadioSelectionItem, FilterOption {

    /**
     * A missing id turns into the text "null" rather than a null result.
     */
    override fun getItemId(): String = classifiedFromId.toString()

    override fun getLabel(): String = classifiedFromName.toString()

    override fun getValue(): String = classifiedFromName.toString()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassifiedFromItem> =
                object : Parcelable.Creator<ClassifiedFromItem> {
                    override fun createFromParcel(parcel: Parcel): ClassifiedFromItem {
                        // The argument order must match the write order in writeToParcel, because
                        // the Parcel stores the two strings without field names.
                        return ClassifiedFromItem(
                                parcel.readString(),
                                parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<ClassifiedFromItem?> {
                        return arrayOfNulls(size)
                    }
                }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name is written first because createFromParcel passes the first string it reads to the
     * name parameter.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classifiedFromName)
        parcel.writeString(classifiedFromId)
    }
}
