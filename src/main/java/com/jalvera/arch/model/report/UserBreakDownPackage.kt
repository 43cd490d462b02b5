/*
 * Describes one user's share of usage: an id, a name, a photo URL, a numeric count and a text form
 * of that count, mapped from JSON by Gson and parceled for Android. writeToParcel lays the five
 * values out in constructor order and the Creator reads them back by position, so adding or
 * reordering a field needs the same change in both places.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserBreakDownPackage(

        @SerializedName("userId")
        val userId: String,

        @SerializedName("userName")
        val userName: String,

        @SerializedName("profilePhotoUrl")
        val profilePhotoUrl: String,

        @SerializedName("usageCount")
        val usageCount: Int,

        @SerializedName("usageCountText")
        val usageCountText: String

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBreakDownPackage> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(profilePhotoUrl)
        // The count is the only int, written between the third and fifth strings; the read side
        // calls readInt at that same position.
        parcel.writeInt(usageCount)
        parcel.writeString(usageCountText)
    }

    class Creator : Parcelable.Creator<UserBreakDownPackage> {
        override fun createFromParcel(`in`: Parcel): UserBreakDownPackage {
            return UserBreakDownPackage(`in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readInt(),
                    `in`.readString()!!)
        }

        override fun newArray(size: Int): Array<UserBreakDownPackage?> {
            return arrayOfNulls(size)
        }
    }
}
