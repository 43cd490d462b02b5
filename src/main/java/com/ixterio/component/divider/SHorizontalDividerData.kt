/*
 * Data for a horizontal divider. Every field has a default, so SHorizontalDividerData() gives a
 * full-width line in the theme color.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.divider

import android.os.Parcelable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parcelize

/**
 * color is overridden and also forwarded, so SDivider sees the same value through the base type.
 */
@Parcelize
data class SHorizontalDividerData(
    override var modifier: Modifier = Modifier,
    override val color: Color? = null,
    val line: DividerLine = DividerLine.Full
) : SDividerComponentData(color = color), Parcelable
