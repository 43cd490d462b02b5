/*
 * Holds the inputs for the bullet chip list: the strings to show, plus a text size and two colors
 * that default to 16 sp and two theme colors.
 */
package com.ixterio.legacy.components.bullettextchiplist

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.ixterio.legacy.components.base.BaseComponentData
import com.ixterio.legacy.components.theme.themeColor18
import com.ixterio.legacy.components.theme.themeColor19
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
internal data class BulletTextChipListData(
    val items: List<String>?,
    val chipTextSize: @RawValue TextUnit? = 16.sp,
    val bulletColor: @RawValue Color = themeColor19,
    val textColor: @RawValue Color = themeColor18,
) : BaseComponentData()
