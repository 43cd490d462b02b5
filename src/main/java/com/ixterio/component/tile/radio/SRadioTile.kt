/*
 * Draws a full-width radio tile row from SRadioTileData. It picks surface or primary colors
 * according to the dark theme and the selection state. It then places an SRadioButton weighted to
 * fill the row, followed by a spacer and an optional right icon. The label's own modifier is
 * overwritten so the label fills whatever width the button is given.
 */
package com.ixterio.component.tile.radio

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
import com.ixterio.component.radio.SRadioButton
import com.ixterio.component.radio.SRadioData
import com.ixterio.core.isDarkThemeEnabled
import com.ixterio.theme.SColor
import com.ixterio.theme.Spacing

@Composable
fun SRadioTile(data: SRadioTileData) {
    val isDarkTheme = isDarkThemeEnabled()

    val backgroundColor = if (isDarkTheme) {
        SColor.Jalvera.Dark.Surface.background()
    } else {
        SColor.Jalvera.Light.Surface.background()
    }

    val primaryBackgroundColor = if (isDarkTheme) {
        SColor.Jalvera.Dark.Primary.background()
    } else {
        SColor.Jalvera.Light.Primary.background()
    }

    // The caller's modifier is applied first, so its size or padding sits outside the tile;
    // background comes before padding so the color also fills the padded area. A selected radio
    // gets the primary background, otherwise the surface one.
    val modifier = Modifier
        .then(data.modifier)
        .background(
            if (data.radio.isSelected) {
                primaryBackgroundColor
            } else {
                backgroundColor
            },
        )
        .fillMaxWidth()
        .defaultMinSize(minHeight = 40.dp)
        .padding(horizontal = Spacing.Primitive.space16, vertical = Spacing.Primitive.space8)

    val radioLabel = data.radio.label
    // When the label has a description, the row aligns children to the top, so the button and icon
    // line up with the label's first line; a null label or one without a description centers them
    // vertically instead.
    val verticalAlignment = if (radioLabel != null && radioLabel.hasDescription) {
        Alignment.Top
    } else {
        Alignment.CenterVertically
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = verticalAlignment,
    ) {
        // The label stretches over the width left beside the radio button
        radioLabel?.modifier = Modifier.fillMaxWidth()
        // Selection state, callbacks and flags are forwarded unchanged; weight(1f) lets the button
        // take all row width not used by the spacer and icon.
        SRadioButton(
            data = SRadioData(
                modifier = Modifier.weight(1f),
                selected = data.radio.isSelected,
                onSelected = data.radio.onSelected,
                label = radioLabel,
                hint = data.radio.hint,
                isEnabled = data.radio.isEnabled,
                isError = data.radio.isError,
                isCompact = data.radio.isCompact,
            ),
        )
        // Compact radios get the smaller gap, space8 instead of space16.
        Spacer(Modifier.width(if (data.radio.isCompact) Spacing.Primitive.space8 else Spacing.Primitive.space16))
        if (data.hasRightIcon) {
            Icon(
                painter = painterResource(id = R.drawable.icon_right),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .padding(Spacing.Primitive.space4),
                tint = if (isDarkTheme) SColor.Jalvera.Dark.Emphasis.icon() else SColor.Jalvera.Light.Emphasis.icon(),
            )
        }
    }
}
