/*
 * Holds a Gson-mapped announcement summary (total and unread counts, a panel-visibility flag and a
 * list of announcements) and flattens it into a Parcel. CREATOR reads the fields back in exactly
 * the order writeToParcel writes them, so any change to one side must be mirrored on the other.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProAnnouncementResponse(
        @SerializedName("total")
        val total: Int,
        @SerializedName("unread")
        val unread: Int,
        @SerializedName("panelVisible")
        val panelVisible: Boolean,
        @SerializedName("announcements")
        val announcements: ArrayList<Announcement>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(total)
            writeInt(unread)
            writeInt(panelVisible.toInt())
            // The list length goes before the items so that createFromParcel knows how many
            // Announcement records to read; two announcements give the int 2 followed by two
            // nested records.
            writeInt(announcements.size)
            announcements.forEach {
                it.writeToParcel(this, 0)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        /**
         * The flag travels as an int, 1 for true and 0 for false, and the reader treats any
         * nonzero value as true.
         */
        private fun Boolean.toInt(): Int = if (this) 1 else 0

        @JvmField
        val CREATOR: Parcelable.Creator<ProAnnouncementResponse> = object : Parcelable.Creator<ProAnnouncementResponse> {

            override fun createFromParcel(source: Parcel): ProAnnouncementResponse =
                    ProAnnouncementResponse(
                            source.readInt(),
                            source.readInt(),
                            source.readInt() != 0,
                            MutableList<Announcement>(source.readInt()) { Announcement.CREATOR.createFromParcel(source) }
                                    as ArrayList<Announcement>
                    )

            override fun newArray(size: Int): Array<ProAnnouncementResponse?> = arrayOfNulls(size)

        }
    }
}
