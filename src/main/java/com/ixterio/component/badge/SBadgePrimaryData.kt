package com.ixterio.component.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixterio.theme.SColor
import kotlinx.parcelize.Parcelize

/**
 * Colors are fixed to the light Primary and Surface theme values; callers choose text, icons, size
 * and radius but cannot override either color.
 */
@Parcelize
data class SBadgePrimaryData(
    override var modifier: Modifier,
    override val text: String,
    override val leading: (@Composable () -> Unit)?,
    override val trailing: (@Composable () -> Unit)?,
    override val size: SBadgeSize,
    override val radius: SBadgeRadius,
) : SBadgeComponentData(
    modifier = modifier,
    text = text,
    contentColor = SColor.Jalvera.Light.Primary.color,
    background = SColor.Jalvera.Light.Surface.color,
    leading = leading,
    trailing = trailing,
    size = size,
    radius = radius
) {


}
