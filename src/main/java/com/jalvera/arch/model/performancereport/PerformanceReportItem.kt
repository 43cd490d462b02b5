/*
 * Holds one user's performance counts, read from JSON by Gson through the SerializedName keys, and
 * serves as a radio-selection entry keyed by user id and labelled by the mobile display name. As a
 * Parcelable it depends on writeToParcel and the nested Creator handling the nine fields in the
 * same order and types.
 */
package com.jalvera.arch.model.performancereport

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.api.entities.RadioSelectionItem

data class PerformanceReportItem(
    @SerializedName("totalViewCount")
    val totalViewCount: Int,
    @SerializedName("totalFavoriteCount")
    val totalFavoriteCount: Int,
    @SerializedName("totalMessageCount")
    val totalMessageCount: Int,
    @SerializedName("distinctClassifiedCount")
    val distinctClassifiedCount: Int,
    @SerializedName("totalPromotionCount")
    val totalPromotionCount: Int,
    @SerializedName("userPrettyName")
    val userPrettyName: String,
    @SerializedName("userMobileDisplayName")
    val userMobileDisplayName: String,
    @SerializedName("type")
    val type: ReportType,
    @SerializedName("userId")
    val userId: Long
) : RadioSelectionItem, Parcelable {

    override fun getItemId() = this.userId.toString()
    override fun getValue() = this.userMobileDisplayName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalViewCount)
        parcel.writeInt(totalFavoriteCount)
        parcel.writeInt(totalMessageCount)
        parcel.writeInt(distinctClassifiedCount)
        parcel.writeInt(totalPromotionCount)
        parcel.writeString(userPrettyName)
        parcel.writeString(userMobileDisplayName)
        // The enum goes out as its name, and Creator turns it back with enumValueOf, which throws
        // if the name matches no ReportType constant.
        parcel.writeString(type.name)
        parcel.writeLong(userId)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<PerformanceReportItem> {
        /**
         * Reads fields back in exactly the order writeToParcel wrote them; a null string from the
         * parcel makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel) = PerformanceReportItem(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            enumValueOf(parcel.readString()!!),
            parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<PerformanceReportItem>(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up to rebuild parcelled
         * items.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PerformanceReportItem> = Creator()
    }
}
