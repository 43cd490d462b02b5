/*
 * Carries the optional display strings and the click callback that AppointmentInfo renders; a null
 * string hides its line.
 */
package com.jalvera.feature.london.ui.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppointmentUIModel(
    val header: String?,
    val fullAddress: String?,
    val date: String?,
    val onClicked: () -> Unit
) : Parcelable
