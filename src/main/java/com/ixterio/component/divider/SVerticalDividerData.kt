/*
 * Data for a vertical divider. Unlike the horizontal data, every field must be passed, and a null
 * height makes SDivider fill the available height.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.divider

import android.os.Parcelable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import kotlinx.parcelize.Parcelize

@Parcelize
data class SVerticalDividerData(
    override var modifier: Modifier,
    override val color: Color?,
    val height: Dp?
) : SDividerComponentData(color = color), Parcelable
