/*
 * Holds a category name and a string id from JSON, for the same radio-selection and filter-option
 * UI. Both fields are nullable vars, so they can change after construction, and equals and
 * hashCode follow their current values. The Parcel holds just two strings, name then id.
 */
package com.jalvera.arch.model.report.filter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.api.entities.RadioSelectionItem
import com.jalvera.arch.ui.view.FilterEditText.FilterOption

data class CategoryTypeItem(
    @SerializedName("categoryName") var categoryName: String?,
    @SerializedName("categoryId") var categoryId: String?
) : Parcelable, RadioSelectionItem, FilterOption {

    /**
     * A null id gives the text "null" here.
     */
    override fun getItemId(): String = categoryId.toString()

    override fun getLabel(): String = categoryName.toString()

    override fun getValue(): String = categoryName.toString()

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CategoryTypeItem> =
                object : Parcelable.Creator<CategoryTypeItem> {
                    override fun createFromParcel(parcel: Parcel): CategoryTypeItem {
                        // Reads the name first and then the id, matching writeToParcel; if only
                        // one side were reordered, the two values would swap on restore.
                        return CategoryTypeItem(
                                parcel.readString(),
                                parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<CategoryTypeItem?> {
                        return arrayOfNulls(size)
                    }
                }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeString(categoryId)
    }
}
