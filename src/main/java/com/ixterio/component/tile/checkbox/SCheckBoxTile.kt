/*
 * Draws a full-width tile row that wraps a checkbox and can show a trailing icon. Everything comes
 * from SCheckBoxTileData. The checked state picks the background color, the label's description
 * flag picks the vertical alignment, and the compact flag picks the gap width. The checkbox fields
 * are copied into a new SCheckBoxData, so the row can give it a weight without touching the
 * caller's checkbox modifier.
 */
package com.ixterio.component.tile.checkbox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixterio.R
import com.ixterio.component.checkbox.SCheckBox
import com.ixterio.component.checkbox.SCheckBoxData
import com.ixterio.core.isDarkTheme
import com.ixterio.theme.SColor
import com.ixterio.theme.Spacing

@Composable
fun SCheckBoxTile(
    data: SCheckBoxTileData
) {
    // One theme check picks the Dark or Light palette for the surface, primary and icon colors
    // alike.
    val isDark = isDarkTheme()
    val colorSurface = if (isDark) SColor.Jalvera.Dark.Surface.getColor() else SColor.Jalvera.Light.Surface.getColor()
    val colorPrimary = if (isDark) SColor.Jalvera.Dark.Primary.getColor() else SColor.Jalvera.Light.Primary.getColor()
    // A checked tile is filled with the primary color, and an unchecked one with the surface
    // color.
    val backgroundColor = if (data.checkBox.isChecked) colorPrimary else colorSurface

    // Top alignment is used only when the label reports a description; a null label or no
    // description centers the row's children.
    Row(
        modifier = data.modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 40.dp)
            .background(backgroundColor)
            .padding(horizontal = Spacing.Primitive.space16, vertical = Spacing.Primitive.space8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = if (data.checkBox.label?.hasDescription == true) Alignment.Top else Alignment.CenterVertically
    ) {
        // This writes to the caller's label object, so any modifier it held is replaced with
        // fillMaxWidth on every composition.
        data.checkBox.label?.modifier = Modifier.fillMaxWidth()
        // weight(1f) lets the checkbox take whatever width the spacer and optional icon leave,
        // which pushes the icon to the far end.
        SCheckBox(
            data = SCheckBoxData(
                checked = data.checkBox.isChecked,
                onCheckedChange = data.checkBox.onCheckedChange,
                label = data.checkBox.label,
                hint = data.checkBox.hint,
                isEnabled = data.checkBox.isEnabled,
                isError = data.checkBox.isError,
                isIndeterminate = data.checkBox.isIndeterminate,
                isCompact = data.checkBox.isCompact
            ).apply { modifier = Modifier.weight(1f) }
        )

        // The spacer is drawn even when there is no icon, giving 8 for compact and 16 otherwise.
        Spacer(
            modifier = Modifier.width(
                width = if (data.checkBox.isCompact) Spacing.Primitive.space8 else Spacing.Primitive.space16
            )
        )

        // The 24dp icon includes 4dp padding on each side and has no content description.
        if (data.hasRightIcon) {
            Icon(
                painter = painterResource(R.drawable.m),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .padding(Spacing.Primitive.space4),
                tint = if (isDark) SColor.Jalvera.Dark.Emphasis.getColor() else SColor.Jalvera.Light.Emphasis.getColor()
            )
        }
    }
}
