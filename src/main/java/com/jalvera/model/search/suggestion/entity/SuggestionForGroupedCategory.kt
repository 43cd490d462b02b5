/*
 * Carries a grouped-category suggestion (wizard parameters as JSON, breadcrumb, model year, name
 * params, eurotax flag, category id) across Parcels by hand rather than through @Parcelize.
 * writeToParcel emits the six fields in a fixed order. CREATOR builds an all-default instance and
 * calls readFromParcel, which reads them back in that same order.
 */
package com.jalvera.model.search.suggestion.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.JsonElement
import com.jalvera.api.Entity
import com.jalvera.arch.util.parcel.ParcelIoUtilities
import com.jalvera.arch.util.parcel.ParcelUtilities

data class SuggestionForGroupedCategory(var wizardParameters: JsonElement? = null,
                                        var breadcrumb: List<String?>? = null,
                                        var modelYear: Int = 0,
                                        var nameParams: List<SuggestionNameParam?>? = null,
                                        var eurotax: Boolean = false,
                                        var categoryId: Int = 0) : Entity(), Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format: readFromParcel must read the same six values in the
     * same sequence, or every later field is misaligned.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        ParcelIoUtilities.writeJsonElement(out, flags, wizardParameters)
        ParcelUtilities.writeStringList(breadcrumb, out)
        ParcelUtilities.writeInt(modelYear, out)
        ParcelUtilities.writeParcelableList(nameParams, out, flags)
        ParcelUtilities.writeBoolean(eurotax, out)
        ParcelUtilities.writeInt(categoryId, out)
    }


    override fun readFromParcel(parcel: Parcel?) {
        wizardParameters = ParcelIoUtilities.readJsonElement(parcel)
        breadcrumb = ParcelUtilities.readStringList(parcel)
        modelYear = ParcelUtilities.readInt(parcel)
        // Reads back the list that writeParcelableList wrote above, typed to SuggestionNameParam.
        nameParams = ParcelUtilities.readImmutableList<SuggestionNameParam>(parcel)
        eurotax = ParcelUtilities.readBoolean(parcel)
        categoryId = ParcelUtilities.readInt(parcel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestionForGroupedCategory> = object : Parcelable.Creator<SuggestionForGroupedCategory> {
            override fun createFromParcel(parcel: Parcel): SuggestionForGroupedCategory {
                // Starts from constructor defaults (nulls, zeros, false); readFromParcel then
                // overwrites every field.
                val suggestionForGroupedCategory = SuggestionForGroupedCategory()
                suggestionForGroupedCategory.readFromParcel(parcel)
                return suggestionForGroupedCategory
            }

            override fun newArray(size: Int): Array<SuggestionForGroupedCategory?> = arrayOfNulls(size)
        }
    }
}
