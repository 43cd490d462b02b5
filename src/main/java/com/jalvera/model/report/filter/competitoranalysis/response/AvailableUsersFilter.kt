/*
 * Gson-mapped, parcelable user list with a separately stored selected integer.
 */
package com.jalvera.model.report.filter.competitoranalysis.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableUsersFilter(
    @SerializedName("users")
    val users: List<User>?
) : Parcelable {
    /**
     * Not a constructor property, so Parcelize does not write it; it starts at 0 and the only
     * setter takes a non-null Int, so it is never null.
     */
    private var selected: Int? = 0
    fun getAvailableUsersFilter(): Int? {
        return selected
    }

    fun setSelectedAvailableUsersFilter(selectedAvailableUsersFilter: Int) {
        this.selected = selectedAvailableUsersFilter
    }
}
