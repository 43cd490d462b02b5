/*
 * Holds settings for a badge with no background: the caller's text color is passed to the shared
 * badge base, and the background color it passes up is always null.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parcelize

/**
 * Fields are public vals here because the base class keeps its own copies private; Parcelize
 * builds the parcel code from this constructor.
 */
@Parcelize
internal data class SBadgeClearData(
    override var modifier: Modifier,
    val text: String,
    val textColor: Color?,
    val leading: (@Composable () -> Unit)?,
    val trailing: (@Composable () -> Unit)?,
    val size: SBadgeSize,
    val radius: SBadgeRadius,
) : SBadgeComponentData(
    modifier = modifier,
    text = text,
    textColor = textColor,
    backgroundColor = null,
    leading = leading,
    trailing = trailing,
    size = size,
    radius = radius
)
