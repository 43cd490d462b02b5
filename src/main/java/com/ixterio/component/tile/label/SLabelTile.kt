/*
 * Draws a full-width tile row from an SLabelTileData: an optional leading image, the label, and
 * trailing icons. The system dark-theme flag is read once and sets both the background and the
 * trailing icon tint. isCompact shrinks the leading image and the gaps around the label. Whether
 * actions is null decides between one fixed trailing icon and the caller's clickable icons. The
 * private previews show the compact and regular forms, with and without description and actions.
 */
package com.ixterio.component.tile.label

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixterio.R
import com.ixterio.component.base.SIconData
import com.ixterio.component.label.LabelSize
import com.ixterio.component.label.LabelStyle
import com.ixterio.component.label.SLabel
import com.ixterio.component.label.SLabelData
import com.ixterio.theme.SColor
import com.ixterio.theme.Spacing

/**
 * The Large previews pass actions, so the trailing area shows the two caller icons instead of the
 * fixed one.
 */
@Preview
@Composable
private fun PreviewCheckBoxTileLarge() {
    SLabelTile(
        SLabelTileData(
            label = SLabelData(
                text = "Title",
                labelSize = LabelSize.Large,
                labelStyle = LabelStyle.Default(),
                description = "Description",
                mandatory = "Mandatory",
            ),
            leading = SIconData(R.drawable.N1),
            actions = listOf(
                SIconData(R.drawable.I0),
                SIconData(R.drawable.r3),
            ),
        )
    )
}

@Preview
@Composable
private fun PreviewCheckBoxTileLargeCompact() {
    SLabelTile(
        SLabelTileData(
            label = SLabelData(
                text = "Title",
                labelSize = LabelSize.Large,
                labelStyle = LabelStyle.Default(),
                description = "Description",
                mandatory = "Mandatory",
            ),
            leading = SIconData(R.drawable.N1),
            actions = listOf(
                SIconData(R.drawable.I0),
                SIconData(R.drawable.r3),
            ),
            isCompact = true
        )
    )
}

/**
 * These previews omit actions, so the fixed trailing icon appears.
 */
@Preview
@Composable
private fun PreviewCheckBoxTileSmall() {
    SLabelTile(
        SLabelTileData(
            label = SLabelData(
                text = "Title",
                labelSize = LabelSize.Large,
                labelStyle = LabelStyle.Default(),
            ),
            leading = SIconData(R.drawable.N1),
            isCompact = false
        )
    )
}

@Preview
@Composable
private fun PreviewCheckBoxTileSmallCompact() {
    SLabelTile(
        SLabelTileData(
            label = SLabelData(
                text = "Title",
                labelSize = LabelSize.Large,
                labelStyle = LabelStyle.Default(),
            ),
            leading = SIconData(R.drawable.N1),
            isCompact = true
        )
    )
}

@Composable
fun SLabelTile(
    data: SLabelTileData
) {
    // The same flag picks the surface colour here and the trailing tint below, so both follow a
    // theme switch together.
    val darkTheme = isSystemInDarkTheme()
    val backgroundColor =
        if (darkTheme) SColor.Jalvera.Dark.Surface.primary else SColor.Jalvera.Light.Surface.primary

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(
                minHeight = 52.dp
            )
            .background(backgroundColor)
            .padding(
                vertical = Spacing.Primitive.small,
                horizontal = Spacing.Primitive.medium,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = if (data.label.hasDescription) Alignment.Top else Alignment.CenterVertically,
    ){
        // With no leading icon no Image is drawn, but the Spacer below is still added, so the
        // label starts one gap in from the padding.
        data.leading?.let { icon ->
            Image(
                modifier = Modifier
                    .size(
                        when (data.isCompact) {
                            true -> 24.dp
                            else -> 36.dp
                        }
                    )
                    .clickable { icon.onClick?.invoke() },
                painter = painterResource(icon.iconRes),
                contentDescription = null,
            )
        }

        Spacer(
            modifier = Modifier.width(
                when (data.isCompact) {
                    true -> Spacing.Primitive.small
                    else -> Spacing.Primitive.medium
                }
            )
        )

        val label = data.label
        // weight(1f) gives the label all the width left after the icons and spacers, which pushes
        // the trailing icons to the row's end. The modifier is written onto the passed SLabelData
        // object before SLabel reads it.
        label.modifier = Modifier.weight(1f)
        SLabel(label)

        Spacer(
            modifier = Modifier.width(
                when (data.isCompact) {
                    true -> Spacing.Primitive.small
                    else -> Spacing.Primitive.medium
                }
            )
        )

        // Only null selects the default icon, which has no click handler. An empty collection goes
        // to the else branch and draws no trailing icon.
        when (val actions = data.actions) {
            // Without actions, a default trailing icon is shown.
            null -> {
                val foregroundColor =
                    if (darkTheme) SColor.Jalvera.Dark.Emphasis.high else SColor.Jalvera.Light.Emphasis.high
                Icon(
                    modifier = Modifier
                        .size(24.dp)
                        .padding(Spacing.Primitive.extraSmall),
                    painter = painterResource(
                        R.drawable.l,
                    ),
                    tint = foregroundColor,
                    contentDescription = null
                )
            }

            else -> {
                val foregroundColor =
                    if (darkTheme) SColor.Jalvera.Dark.Emphasis.high else SColor.Jalvera.Light.Emphasis.high
                // Icons are drawn in the collection's iteration order, with no spacer between
                // them.
                actions.forEach { action ->
                    Icon(
                        modifier = Modifier
                            .size(24.dp)
                            .padding(Spacing.Primitive.extraSmall)
                            .clickable { action.onClick?.invoke() },
                        painter = painterResource(action.iconRes),
                        tint = foregroundColor,
                        contentDescription = null
                    )
                }
            }
        }
    }
}
