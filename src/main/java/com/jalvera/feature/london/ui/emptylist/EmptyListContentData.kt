/*
 * Nullable, parcelable input for EmptyListContent; a null field hides the matching part of the UI.
 */
package com.jalvera.feature.london.ui.emptylist

import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
internal data class EmptyListContentData(
    val title: String?,
    val description: String?,
    val sessionStartTime: String?,
    val sessionStartTimeTextColor: @RawValue Color?,
) : Parcelable
