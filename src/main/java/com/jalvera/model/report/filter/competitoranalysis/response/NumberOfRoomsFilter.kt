/*
 * Keeps a list of room-count strings and the one currently selected, with a hand-written parcel
 * format for both. The companion Parceler writes the list first and the selection second, and
 * create reads them back in that same order. The write and read steps must stay aligned, or the
 * selection would be read from the wrong place.
 */
package com.jalvera.model.report.filter.competitoranalysis.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class NumberOfRoomsFilter : ArrayList<String>(), Parcelable {

    private var selectedFilter: String = ""

    var selectedNumberOfRoomsFilter: String
        get(): String = selectedFilter
        set(filter) {
            selectedFilter = filter
        }

    override val size: Int
        get() = super.size

    override fun contains(`element`: String): Boolean {
        return super.contains(`element`)
    }

    override fun indexOf(`element`: String): Int {
        return super.indexOf(`element`)
    }

    override fun lastIndexOf(`element`: String): Int {
        return super.lastIndexOf(`element`)
    }

    override fun removeAt(index: Int): String {
        return super.removeAt(index)
    }

    override fun remove(`element`: String): Boolean {
        return super.remove(`element`)
    }

    /**
     * Writes the room-count strings and the selected one, so both survive a restore.
     */
    companion object : Parceler<NumberOfRoomsFilter> {
        override fun NumberOfRoomsFilter.write(parcel: Parcel, flags: Int) {
            parcel.writeStringList(this)
            parcel.writeString(selectedFilter)
        }

        /**
         * A null selection read from the parcel comes back as an empty string. For example, a list
         * of "1" and "2" with "2" selected is restored as the same two strings with "2" selected.
         */
        override fun create(parcel: Parcel) = NumberOfRoomsFilter().apply {
            parcel.readStringList(this)
            selectedFilter = parcel.readString() ?: ""
        }
    }
}
