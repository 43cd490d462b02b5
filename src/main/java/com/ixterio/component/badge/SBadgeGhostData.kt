/*
 * Holds settings for the ghost badge style: the caller supplies text, slots, size and radius, and
 * the colors come from the theme.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixterio.theme.SColor
import kotlinx.parcelize.Parcelize

/**
 * Text color and background color are both given the same SColor.Jalvera.Light.Primary.base value.
 */
@Parcelize
internal data class SBadgeGhostData(
    override var modifier: Modifier,
    val text: String,
    val leading: (@Composable () -> Unit)?,
    val trailing: (@Composable () -> Unit)?,
    val size: SBadgeSize,
    val radius: SBadgeRadius,
) : SBadgeComponentData(
    modifier = modifier,
    text = text,
    textColor = SColor.Jalvera.Light.Primary.base,
    backgroundColor = SColor.Jalvera.Light.Primary.base,
    leading = leading,
    trailing = trailing,
    size = size,
    radius = radius
)
