/*
 * Holds the optional texts and time color for the placeholder, parcelable so it can be passed
 * between Android components.
 */
package com.jalvera.london.ui.emptylist

import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * RawValue lets the Color field be written to the parcel without being Parcelable itself.
 */
@Parcelize
data class EmptyListContentData(
    val title: String?,
    val description: String?,
    val sessionStartTime: String?,
    val sessionStartTimeTextColor: @RawValue Color?
) : Parcelable
