/*
 * Wraps a Gson-parsed list of users, plus a selection value that callers set and read through the
 * accessor pair. The Parcel format is a presence flag, then the list size, then each User written
 * by its own writeToParcel. The selection value is declared outside the constructor, so it is not
 * part of equals, hashCode or copy, and it is not parcelled.
 */
package com.jalvera.arch.model.report.filter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AvailableUsersFilter(
    @SerializedName("users")
    val users: List<User>?
) : Parcelable {

    /**
     * Starts at 0 and changes only through setSelectedAvailableUsersFilter; an instance rebuilt
     * from a Parcel is back at 0.
     */
    private var selected: Int? = 0

    val availableUsersFilter: Int?
        get() = selected

    fun setSelectedAvailableUsersFilter(category: Int) {
        selected = category
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AvailableUsersFilter> =
            object : Parcelable.Creator<AvailableUsersFilter> {
                override fun createFromParcel(parcel: Parcel): AvailableUsersFilter {
                    // A leading flag tells whether the list was written at all
                    return AvailableUsersFilter(
                        if (parcel.readInt() != 0) {
                            // The size read here both sizes the list and drives the loop, so a
                            // two-user list must be stored as 1, 2 and then two User records.
                            val users = parcel.readInt()
                            ArrayList<User>(users).apply {
                                repeat(users) {
                                    add(User.CREATOR.createFromParcel(parcel))
                                }
                            }
                        } else {
                            null
                        }
                    )
                }

                override fun newArray(size: Int): Array<AvailableUsersFilter?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (users != null) {
            parcel.writeInt(1)
            parcel.writeInt(users.size)
            users.forEach {
                // Each User writes its own fields here, in the order that User.CREATOR reads them
                // back.
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }
}
