/*
 * Holds settings for a fully configurable badge, the variant where the caller picks both text and
 * background colors, text may be null, and a trimPadding flag is added.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parcelize

/**
 * Only text has no default; trimPadding stays on this class and is not passed to the base.
 */
@Parcelize
internal data class SBadgeCustomData(
    override var modifier: Modifier = Modifier,
    val text: String?,
    val textColor: Color? = null,
    val backgroundColor: Color? = null,
    val leading: (@Composable () -> Unit)? = null,
    val trailing: (@Composable () -> Unit)? = null,
    val size: SBadgeSize = SBadgeSize.SMALL,
    val radius: SBadgeRadius = SBadgeRadius.FULL,
    val trimPadding: Boolean = false,
) : SBadgeComponentData(
    modifier = modifier,
    text = text,
    textColor = textColor,
    backgroundColor = backgroundColor,
    leading = leading,
    trailing = trailing,
    size = size,
    radius = radius
)
