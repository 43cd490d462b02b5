/*
 * Draws a 1 dp Material 3 divider from divider data and chooses a vertical or horizontal line by
 * the data's subtype. Both branches put the caller's modifier first, so it is outermost, then add
 * the size. The helper extensions at the end of the file then add height or padding. The color
 * comes from the data when set and otherwise from the theme's surface color.
 */
package com.ixterio.component.divider

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixterio.core.isLightTheme
import com.ixterio.theme.SColor
import com.ixterio.theme.Spacing

@Composable
fun SDivider(data: SDividerComponentData) {
    // A non-null data.color always wins; only a null color falls back to the Jalvera light or dark
    // surface color, chosen by isLightTheme.
    val lineColor = data.color ?: if (isLightTheme())
        SColor.Jalvera.Light.Surface.getColor()
    else
        SColor.Jalvera.Dark.Surface.getColor()

    // Both subtypes of the sealed data class are matched here, so adding a new subtype requires a
    // new branch.
    when (data) {
        is SVerticalDividerData -> VerticalDivider(
            modifier = Modifier
                .then(data.modifier)
                .width(1.dp)
                .withDividerHeight(data.height),
            color = lineColor
        )
        is SHorizontalDividerData -> HorizontalDivider(
            modifier = Modifier
                .then(data.modifier)
                .fillMaxWidth()
                .height(1.dp)
                .withLinePadding(data.line),
            color = lineColor
        )
    }
}

/** A horizontal line, as SDivider draws it for horizontal data. */
@Composable
fun SHorizontalDivider(data: SHorizontalDividerData) = SDivider(data)

// Insets the line on the side(s) selected by [line]; a full line gets no padding.
fun Modifier.withLinePadding(line: DividerLine): Modifier =
    then(
        when (line) {
            // start and end follow layout direction, so in a right-to-left layout Left insets the
            // right edge.
            DividerLine.Left -> Modifier.padding(start = Spacing.instance.spacingMedium)
            DividerLine.Right -> Modifier.padding(end = Spacing.instance.spacingMedium)
            // Center shortens the line by twice spacingMedium, one inset at each end.
            DividerLine.Center -> Modifier.padding(horizontal = Spacing.instance.spacingMedium)
            DividerLine.Full -> Modifier
        }
    )

// Uses the given height, or fills the available height when none is set.
fun Modifier.withDividerHeight(height: Dp?): Modifier =
    then(if (height != null) Modifier.height(height) else Modifier.fillMaxHeight())
