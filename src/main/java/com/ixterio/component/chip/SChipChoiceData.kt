/*
 * Settings for a chip that can be selected or deleted. Flags say which actions apply, and optional
 * callbacks run for them. The shared fields are passed to SChipComponentData.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.chip

import android.os.Parcelable
import androidx.compose.ui.Modifier
import kotlinx.parcelize.Parcelize

/**
 * The two callbacks may be null, so callers must check before invoking them. isSelected holds the
 * current state, and the chip never toggles it itself.
 */
@Parcelize
data class SChipChoiceData(
    override var modifier: Modifier,
    override val text: String?,
    override val size: SChipSize,
    override val type: SChipType,
    override val style: SChipStyle,
    override val isDisabled: Boolean,
    val selectable: Boolean,
    val isSelected: Boolean,
    val deletable: Boolean,
    val onSelected: (() -> Unit)?,
    val onDeleted: (() -> Unit)?,
) : SChipComponentData(
    modifier = modifier,
    text = text,
    size = size,
    type = type,
    style = style,
    isDisabled = isDisabled
), Parcelable
