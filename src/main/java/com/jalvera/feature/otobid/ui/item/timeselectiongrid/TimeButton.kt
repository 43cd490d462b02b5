/*
 * Parcelable button record: nullable id and label with enable and runningOut flags.
 */
package com.jalvera.feature.otobid.ui.item.timeselectiongrid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeButton(
    val id: Long?,
    val label: String?,
    val enable: Boolean,
    val runningOut: Boolean
) : Parcelable
