/*
 * Describes whether the user has a package: product ids, flags, a description, total and remaining
 * counts, and an optional end time in milliseconds. Gson fills it from JSON, and it passes through
 * a Parcel, with the constructor reading fields in the same order that writeToParcel writes them.
 * dateFormatted turns the end time into text for display.
 */
package com.jalvera.arch.model.response

import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateFormat

import com.google.gson.annotations.SerializedName

import java.util.Calendar
import java.util.Locale

data class HasPackageResponse(
    @SerializedName("productId")
    var productId: Long = 0L,
    @SerializedName("newPackage")
    var isNewPackage: Boolean = false,
    @SerializedName("userHasPackage")
    var isUserHasPackage: Boolean = false,
    @SerializedName("packageDescription")
    var packageDescription: String? = null,
    @SerializedName("userProductId")
    var userProductId: Long = 0L,
    @SerializedName("totalCount")
    var totalCount: Int = 0,
    @SerializedName("remainingCount")
    var remainingCount: Int = 0,
    @SerializedName("endDate")
    var endDate: Long? = null
) : Parcelable {

    /**
     * Each boolean is read as an int, where any nonzero value means true. The last field is read
     * behind a marker: 0 gives a null endDate, and any other value is followed by a long.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
    )

    val dateFormatted: CharSequence
        get() = endDate?.run {
            val calendar = Calendar.getInstance(Locale.getDefault())
            calendar.timeInMillis = this

            DateFormat.format("dd-MM-yyyy", calendar)
        } ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(productId)
        // Booleans are written as 1 or 0 to match the nonzero check on read.
        parcel.writeInt(if (isNewPackage) 1 else 0)
        parcel.writeInt(if (isUserHasPackage) 1 else 0)
        parcel.writeString(packageDescription)
        parcel.writeLong(userProductId)
        parcel.writeInt(totalCount)
        parcel.writeInt(remainingCount)
        // A presence marker precedes the value; a null value writes only the marker
        endDate?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilding goes through the Parcel constructor, so any field added must be written and read
     * at the same position.
     */
    companion object CREATOR : Parcelable.Creator<HasPackageResponse> {
        override fun createFromParcel(parcel: Parcel): HasPackageResponse {
            return HasPackageResponse(parcel)
        }

        override fun newArray(size: Int): Array<HasPackageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
