/*
 * Carries one grouped subcategory suggestion, with its child suggestions, wizard parameters, name
 * parameters and category id, and passes it through Android parcels. Unmarshalling goes through
 * CREATOR, which builds a default instance and then calls readFromParcel, while marshalling goes
 * through writeToParcel. Both must handle the six fields in the same order.
 */
package com.jalvera.model.search.suggestion.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonElement
import com.jalvera.api.Entity
import com.jalvera.arch.util.parcel.ParcelIoUtilities
import com.jalvera.arch.util.parcel.ParcelUtilities

data class GroupedSubCategorySuggestion(
    var subCategoryLink: Boolean = false, var subCategory: String? = null,
    var suggestions: List<SuggestionForGroupedCategory>? = null, var wizardParameters: JsonElement? = null,
    var nameParams: List<SuggestionNameParam>? = null, var categoryId: Int = 0
) : Entity(), Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupedSubCategorySuggestion> {
            // Starts from the all-default constructor, so any field that readFromParcel does not
            // set keeps its default.
            override fun createFromParcel(source: Parcel) = GroupedSubCategorySuggestion().apply { readFromParcel(source) }

            override fun newArray(size: Int) = arrayOfNulls<GroupedSubCategorySuggestion>(size)
        }
    }

    /**
     * Reads in the same order that writeToParcel writes. A mismatch on either side shifts every
     * later field.
     */
    override fun readFromParcel(parcel: Parcel?) {
        subCategoryLink = ParcelUtilities.readBoolean(parcel)
        subCategory = ParcelUtilities.readString(parcel)
        suggestions = ParcelUtilities.readImmutableList<SuggestionForGroupedCategory>(parcel)
        wizardParameters = ParcelIoUtilities.readJsonElement(parcel)
        nameParams = ParcelUtilities.readImmutableList<SuggestionNameParam>(parcel)
        categoryId = ParcelUtilities.readInt(parcel)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        ParcelUtilities.writeBoolean(subCategoryLink, out)
        ParcelUtilities.writeString(subCategory, out)
        ParcelUtilities.writeParcelableList<SuggestionForGroupedCategory>(suggestions, out, flags)
        ParcelIoUtilities.writeJsonElement(out, flags, wizardParameters)
        ParcelUtilities.writeParcelableList<SuggestionNameParam>(nameParams, out, flags)
        ParcelUtilities.writeInt(categoryId, out)
    }

    override fun describeContents() = 0
}
