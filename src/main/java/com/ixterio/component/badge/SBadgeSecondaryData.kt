package com.ixterio.component.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.parcelize.Parcelize

/**
 * Passes null for both colors, unlike the primary variant which fixes them; otherwise the same
 * constructor shape.
 */
@Parcelize
data class SBadgeSecondaryData(
    override var modifier: Modifier,
    override val text: String,
    override val leading: (@Composable () -> Unit)?,
    override val trailing: (@Composable () -> Unit)?,
    override val size: SBadgeSize,
    override val radius: SBadgeRadius,
) : SBadgeComponentData(
    modifier = modifier,
    text = text,
    contentColor = null,
    background = null,
    leading = leading,
    trailing = trailing,
    size = size,
    radius = radius
) {

}
