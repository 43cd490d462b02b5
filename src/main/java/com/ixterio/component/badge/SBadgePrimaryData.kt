/*
 * Badge data whose text and background colors are fixed to the light Jalvera primary and surface
 * colors. The text, the leading and trailing content, the size and the radius are taken from the
 * caller.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixterio.theme.SColor
import kotlinx.parcelize.Parcelize

/**
 * Both colors are read from SColor once, when the object is built, and passed to the base
 * constructor.
 */
@Parcelize
data class SBadgePrimaryData(
    override var modifier: Modifier,
    val text: String,
    val leading: (@Composable () -> Unit)?,
    val trailing: (@Composable () -> Unit)?,
    val size: SBadgeSize,
    val radius: SBadgeRadius,
) : SBadgeComponentData(
    modifier = modifier,
    text = text,
    textColor = SColor.Jalvera.Light.Primary.color,
    backgroundColor = SColor.Jalvera.Light.Surface.color,
    leading = leading,
    trailing = trailing,
    size = size,
    radius = radius
) {


}
