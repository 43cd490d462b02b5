/*
 * Immutable, parcelable description of one selectable time button, with every property nullable.
 */
package com.jalvera.london.ui.otobid.item.timeselectiongrid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeButton(
    val id: Long?,
    val label: String?,
    val enable: Boolean?,
    val runningOut: Boolean?
) : Parcelable
