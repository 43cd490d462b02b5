/*
 * Holds one page of report classifieds, as read by Gson from "objects" and "totalCount", and
 * carries it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must read and write the same sequence: a list flag, then the size, then
 * each element in the element type's own format, then the count flag and value.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RealEstateReportClassifiedPaging(
    @SerializedName("objects")
    val objects: List<RealEstateReportClassified>? = null,
    @SerializedName("totalCount")
    val totalCount: Int? = null
) : Parcelable {

    // Nullable values are written with a leading presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (objects != null) {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many to read. For two
            // items the sequence is 1, 2, item, item. An empty list writes 1, 0 and comes back
            // empty, not null.
            parcel.writeInt(objects.size)
            for (classified in objects) {
                classified.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (totalCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalCount)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RealEstateReportClassifiedPaging> {
        override fun createFromParcel(parcel: Parcel): RealEstateReportClassifiedPaging {
            val objects = if (parcel.readInt() != 0) {
                // List(n) calls the factory n times in index order, so the elements keep their
                // written order. Each call uses up exactly what one writeToParcel wrote.
                List(parcel.readInt()) { RealEstateReportClassified.CREATOR.createFromParcel(parcel) }
            } else {
                null
            }
            // The flag must be read before the value. If the order is wrong, every later read
            // shifts.
            val totalCount = if (parcel.readInt() != 0) parcel.readInt() else null
            return RealEstateReportClassifiedPaging(objects, totalCount)
        }

        override fun newArray(size: Int): Array<RealEstateReportClassifiedPaging?> {
            return arrayOfNulls(size)
        }
    }
}
