/*
 * Parcelable data for one cargo row, turning its first and last flags into View visibility values
 * for binding.
 */
package com.jalvera.arch.ui.view.transactiontracking

import android.os.Parcelable
import android.view.View

import kotlinx.parcelize.Parcelize

@Parcelize
data class CargoItemData(
    val isFirstItem: Boolean?,
    val isLastItem: Boolean?,
    val dateText: String?,
    val explanation: String?,
    val middleName: String?
) : Parcelable {
    val lastItemVisibility: Int
        get() {
            // A null flag counts as false, so only an explicit true gives GONE.
            return if (isLastItem == true) View.GONE else View.VISIBLE
        }
    val firstItemVisibility: Int
        get() {
            return if (isFirstItem == true) View.GONE else View.VISIBLE
        }
}
