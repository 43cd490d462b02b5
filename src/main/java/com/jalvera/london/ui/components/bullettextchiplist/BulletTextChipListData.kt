/*
 * Holds the parcelable settings that BulletTextChipList applies to every chip: a nullable list of
 * chip strings, a 16sp default text size, and theme-default bullet and text colours.
 */
package com.jalvera.london.ui.components.bullettextchiplist

import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.base.BaseComponentData
import com.jalvera.common.components.theme.defaultBulletColor
import com.jalvera.common.components.theme.defaultTextColor
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The Compose TextUnit and Color fields are marked RawValue so Parcelize accepts them.
 */
@Parcelize
data class BulletTextChipListData(
    val items: List<String>?,
    val chipTextSize: @RawValue TextUnit? = 16.sp,
    val bulletColor: @RawValue Color = defaultBulletColor(),
    val textColor: @RawValue Color = defaultTextColor()
) : BaseComponentData(), Parcelable
