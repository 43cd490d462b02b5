/*
 * Holds a category id and name from JSON, offered to radio-selection and filter-option UI through
 * getItemId, getLabel and getValue. It is parcelled with the same flag-prefixed int id as the
 * location item, followed by the name.
 */
package com.jalvera.arch.model.report.filter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.api.entities.RadioSelectionItem
import com.jalvera.arch.ui.view.FilterEditText.FilterOption

data class CategoryFilterItem(
    @SerializedName("categoryId")
    val categoryId: Int?,
    @SerializedName("categoryName")
    val categoryName: String?
) : Parcelable, RadioSelectionItem, FilterOption {

    /**
     * Calling toString on a null id gives the text "null" instead of throwing, so this always
     * returns a string.
     */
    override fun getItemId(): String = categoryId.toString()

    override fun getLabel(): String = categoryName.toString()

    /**
     * The label and the value both come from the name, so the id can be reached only through
     * getItemId.
     */
    override fun getValue(): String = categoryName.toString()

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CategoryFilterItem> =
            object : Parcelable.Creator<CategoryFilterItem> {
                override fun createFromParcel(parcel: Parcel): CategoryFilterItem =
                    CategoryFilterItem(
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        parcel.readString()
                    )

                override fun newArray(size: Int): Array<CategoryFilterItem?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag means no id follows, and createFromParcel reads the id only when the flag is
        // nonzero.
        parcel.writeInt(if (categoryId != null) 1 else 0)
        if (categoryId != null) categoryId.let { parcel.writeInt(it) }
        parcel.writeString(categoryName)
    }
}
