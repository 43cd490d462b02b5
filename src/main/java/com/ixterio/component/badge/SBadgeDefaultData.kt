/*
 * Holds settings for the default badge style, which takes text, slots, size and radius from the
 * caller but fixes its colors to theme values.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixterio.theme.SColor
import kotlinx.parcelize.Parcelize

/**
 * Text uses the Light Surface base color and the background uses the Light Emphasis base color
 * from SColor.Jalvera.
 */
@Parcelize
internal data class SBadgeDefaultData(
    override var modifier: Modifier,
    val text: String,
    val leading: (@Composable () -> Unit)?,
    val trailing: (@Composable () -> Unit)?,
    val size: SBadgeSize,
    val radius: SBadgeRadius,
) : SBadgeComponentData(
    modifier = modifier,
    text = text,
    textColor = SColor.Jalvera.Light.Surface.base,
    backgroundColor = SColor.Jalvera.Light.Emphasis.base,
    leading = leading,
    trailing = trailing,
    size = size,
    radius = radius
)
