/*
 * Describes one row of a parts summary: a title, an optional color, an optional list of part
 * names, and a flag marking the row as original.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.jalvera.common.components.ui.paintedchangedparts.paintedchangedreadonly

import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parcelize

@Parcelize
data class SummaryOfPartsItem(val title: String,
                              val color: Color?,
                              val nameList: List<String>?,
                              val isOriginal: Boolean) : Parcelable
