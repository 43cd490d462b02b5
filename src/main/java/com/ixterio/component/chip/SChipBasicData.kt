/*
 * Settings for a chip with optional left and right icon painters. The shared fields go up to
 * SChipComponentData, and parcelize generates the Parcelable code. The file-level suppression
 * turns off parcelize's check on property types.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.chip

import android.os.Parcelable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.parcelize.Parcelize

/**
 * Because modifier is a var, reassigning it later does not change the chipModifier that the base
 * class copied at construction.
 */
@Parcelize
data class SChipBasicData(
    override var modifier: Modifier,
    override val text: String?,
    override val size: SChipSize,
    override val type: SChipType,
    override val style: SChipStyle,
    override val isDisabled: Boolean,
    val leftIcon: Painter?,
    val rightIcon: Painter?,
) : SChipComponentData(
    modifier = modifier,
    text = text,
    size = size,
    type = type,
    style = style,
    isDisabled = isDisabled
), Parcelable
