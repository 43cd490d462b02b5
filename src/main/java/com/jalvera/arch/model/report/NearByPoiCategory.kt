/*
 * Groups a titled category of nearby points of interest, parsed by Gson and Parcelable. The list
 * is flattened into a count followed by each NearByPoi's own parcel form, and createFromParcel
 * rebuilds it by reading that count and calling NearByPoi.CREATOR that many times.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 'Yakındakiler' listesinin elemanlarını simgeliyor.
 */
data class NearByPoiCategory(
    @SerializedName("title")
    val title: String,
    @SerializedName("poiCategory")
    val poiCategory: String,
    @SerializedName("poiList")
    val poiList: List<NearByPoi>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
            writeString(poiCategory)
            // The count must precede the items so the reader knows how many records to read; an
            // empty list writes only 0.
            writeInt(poiList.size)
            poiList.forEach { poi ->
                poi.writeToParcel(this, 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NearByPoiCategory> {
        override fun createFromParcel(parcel: Parcel): NearByPoiCategory {
            val title = parcel.readString()!!
            val poiCategoryTitle = parcel.readString()!!

            val poiCount = parcel.readInt()
            // Sized from the count; a count of 3 reads three NearByPoi records in turn.
            val poiList: MutableList<NearByPoi> = ArrayList(poiCount)

            repeat(poiCount) {
                poiList.add(NearByPoi.CREATOR.createFromParcel(parcel))
            }

            return NearByPoiCategory(
                title,
                poiCategoryTitle,
                poiList
            )
        }

        override fun newArray(size: Int): Array<NearByPoiCategory?> {
            return arrayOfNulls(size)
        }
    }
}
