/*
 * Holds the chip's text, size and colors as a parcelable value; BulletTextChip hides the chip when
 * text is null and uses 16sp when size is null.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.legacy.components.bullettextchip

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import com.ixterio.legacy.components.base.BaseComponentData
import com.ixterio.legacy.components.theme.getThemeColor18
import com.ixterio.legacy.components.theme.getThemeColor19
import kotlinx.parcelize.Parcelize

/**
 * Both color defaults are evaluated on each construction that omits them.
 */
@Parcelize
data class BulletTextChipData(
  val text: String?,
  val chipTextSize: TextUnit?,
  val bulletColor: Color = getThemeColor19(),
  val textColor: Color = getThemeColor18(),
) : BaseComponentData()
