package com.jalvera.common.components.ui.bullettextchip

import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import com.jalvera.common.components.base.BaseComponentData
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor12
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * BulletTextChipData
 * Data class to hold the data for the BulletTextChip composable.
 *
 * @property text The text to be displayed in the chip.
 * @property chipTextSize The size of the text in the chip. Null means the default size.
 * @property bulletColor The color of the bullet character in the chip.
 * @property textColor The color of the text in the chip.
 *
 * @see BulletTextChip
 */
@Parcelize
data class BulletTextChipData(
    val text: String?,
    val chipTextSize: @RawValue TextUnit?,
    val bulletColor: @RawValue Color = getPaletteColor12(),
    val textColor: @RawValue Color = getPaletteColor11()
) : BaseComponentData(), Parcelable
