/*
 * Holds the parcelable inputs for the bullet chip list: the chip texts, plus the text size and
 * colors given to each chip, which default to palette values.
 */
package com.jalvera.feature.london.ui.components.bullettextchiplist

import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.base.BaseComponentData
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor12
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * chipTextSize is nullable, and a null value is passed unchanged into each BulletTextChipData.
 */
@Parcelize
data class BulletTextChipListData(
    val items: List<String>?,
    val chipTextSize: @RawValue TextUnit? = 16.sp,
    val bulletColor: @RawValue Color = paletteColor12,
    val textColor: @RawValue Color = paletteColor11,
) : BaseComponentData(), Parcelable
