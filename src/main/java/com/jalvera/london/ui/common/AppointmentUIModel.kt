/*
 * Holds the nullable texts AppointmentInfo shows, each hiding its row when null, plus a click
 * callback.
 */
package com.jalvera.london.ui.common

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppointmentUIModel(
    val header: String?,
    val fullAddress: String?,
    val date: String?,
    val onClicked: () -> Unit
) : Parcelable
