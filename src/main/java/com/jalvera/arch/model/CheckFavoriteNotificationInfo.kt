/*
 * Holds a favorite's notification settings parsed by Gson and lets them travel between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order. Each nullable number or boolean is written after a presence flag, so null survives the
 * round trip.
 */
package com.jalvera.arch.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CheckFavoriteNotificationInfo(
    @SerializedName("favoriteId")
    val favoriteId: Long? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("email")
    val email: Boolean? = null,

    @SerializedName("push")
    val push: Boolean? = null,

    @SerializedName("uniqTrackId")
    val uniqTrackId: String? = null
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. A flag of 0 means the value was null and
     * nothing follows; otherwise the value comes next. Booleans are stored as 1 or 0, so
     * email=false is written as 1 then 0.
     */
    constructor(parcel: Parcel) : this(
            favoriteId = if (parcel.readInt() == 0) null else parcel.readLong(),
            title = parcel.readString(),
            email = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            push = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            uniqTrackId = parcel.readString())

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (favoriteId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(favoriteId)
        }

        writeString(title)

        if (email == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (email) 1 else 0)
        }

        if (push == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (push) 1 else 0)
        }

        writeString(uniqTrackId)
    }

    companion object {
        /**
         * CREATOR is the static field Android looks up to rebuild instances from a parcel.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CheckFavoriteNotificationInfo> = object : Parcelable.Creator<CheckFavoriteNotificationInfo> {
            override fun createFromParcel(parcel: Parcel): CheckFavoriteNotificationInfo {
                return CheckFavoriteNotificationInfo(parcel)
            }

            override fun newArray(size: Int): Array<CheckFavoriteNotificationInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
