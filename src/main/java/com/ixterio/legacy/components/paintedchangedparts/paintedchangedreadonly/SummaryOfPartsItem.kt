/*
 * Parcelable summary entry holding a title, an optional color, an optional list of names and a
 * flag for original parts.
 */
package com.ixterio.legacy.components.paintedchangedparts.paintedchangedreadonly

import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parcelize

@Parcelize
data class SummaryOfPartsItem(
    val title: String,
    val color: Color?,
    val nameList: List<String>?,
    val isOriginal: Boolean,
) : Parcelable
