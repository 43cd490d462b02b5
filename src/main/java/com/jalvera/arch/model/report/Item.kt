/*
 * Holds one dated set of view and listing counts, every field nullable, filled from JSON by Gson
 * and sent between Android components as a Parcelable. Each nullable number is parcelled as a
 * presence flag followed by the value only when present, and createFromParcel reads the fields
 * back in the same order, so the two methods must change together.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("averageViewCount")
    val averageViewCount: Float?,
    @SerializedName("classifiedCount")
    val classifiedCount: Int?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("topListClassifiedCount")
    val topListClassifiedCount: Int?,
    @SerializedName("totalNonTopListViewCount")
    val totalNonTopListViewCount: Int?,
    @SerializedName("totalTopListViewCount")
    val totalTopListViewCount: Int?,
    @SerializedName("totalViewCount")
    val totalViewCount: Int?
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A present value writes 1 then the value, a null writes only 0; for example a null
    // classifiedCount adds one int, while 42 adds two ints (1, 42).
    averageViewCount?.let { parcel.writeInt(1); parcel.writeFloat(averageViewCount) } ?: parcel.writeInt(
        0
    )
    classifiedCount?.let { parcel.writeInt(1); parcel.writeInt(classifiedCount) } ?: parcel.writeInt(
        0
    )
    // The date needs no flag because Parcel.writeString accepts null and readString returns it.
    parcel.writeString(date)
    topListClassifiedCount?.let { parcel.writeInt(1); parcel.writeInt(topListClassifiedCount) } ?: parcel.writeInt(
        0
    )
    totalNonTopListViewCount?.let { parcel.writeInt(1); parcel.writeInt(totalNonTopListViewCount) } ?: parcel.writeInt(
        0
    )
    totalTopListViewCount?.let { parcel.writeInt(1); parcel.writeInt(totalTopListViewCount) } ?: parcel.writeInt(
        0
    )
    totalViewCount?.let { parcel.writeInt(1); parcel.writeInt(totalViewCount) } ?: parcel.writeInt(
        0
    )
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Item> {

      override fun createFromParcel(parcel: Parcel): Item {
        // Each flag is read first and the value only when the flag is nonzero, so a flag of 0
        // yields null without consuming a value; the read order must match writeToParcel field for
        // field.
        return Item(
            if (parcel.readInt() != 0) parcel.readFloat() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null
        )
      }

      override fun newArray(size: Int): Array<Item?> {
        return arrayOfNulls(size)
      }
    }
  }
}
