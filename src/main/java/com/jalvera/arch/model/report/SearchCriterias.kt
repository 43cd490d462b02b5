package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The search criteria lists of a market report. Lists are non-nullable in Kotlin, yet Gson
 * bypasses constructors and can leave them null when a key is missing from the response, so
 * writeToParcel treats a null list as empty.
 */
data class SearchCriterias(
    @SerializedName("mostUsedSearchCriterias")
    val mostUsedSearchCriterias: List<String>,
    @SerializedName("mostIncreasedSearchCriterias")
    val mostIncreasedSearchCriterias: List<String>,
    @SerializedName("mostDecreasedSearchCriterias")
    val mostDecreasedSearchCriterias: List<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(mostUsedSearchCriterias ?: emptyList())
        parcel.writeStringList(mostIncreasedSearchCriterias ?: emptyList())
        parcel.writeStringList(mostDecreasedSearchCriterias ?: emptyList())
    }

    override fun describeContents(): Int = 0

    /** Reads the three lists in the order writeToParcel wrote them. */
    companion object CREATOR : Parcelable.Creator<SearchCriterias> {
        override fun createFromParcel(parcel: Parcel): SearchCriterias = SearchCriterias(
            parcel.createStringArrayList().orEmpty(),
            parcel.createStringArrayList().orEmpty(),
            parcel.createStringArrayList().orEmpty()
        )

        override fun newArray(size: Int): Array<SearchCriterias?> = arrayOfNulls(size)
    }
}
