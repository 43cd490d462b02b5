/*
 * Renders a Material 3 plain tooltip from one STooltipData: an optional title above the required
 * text, an optional close icon on the right, and an optional right-aligned text button below. The
 * outline is a BubbleShape that gets its corner radius and arrow size in pixels, along with the
 * data's anchor position, whose scale is set to the screen density before the shape is built.
 * Colors depend on isDarkTheme: in dark theme the container takes the light palette's primary
 * color and the text the dark palette's surface color, and in light theme the reverse.
 */
package com.ixterio.moleculs.tooltip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixterio.R
import com.ixterio.core.isDarkTheme
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun TooltipScope.STooltip(
    data: STooltipData
) {
    val isDarkTheme = isDarkTheme()
    // density is pixels per dp, so at a density of 2.75 the 8-unit corner radius and arrow size
    // below become 22 px each.
    val density = LocalDensity.current.density
    // The bubble shape is drawn in pixels, so the anchor needs the current density.
    data.anchorPosition?.scale = density
    // data.modifier comes first, so a width the caller sets (320.dp in the preview scaffold)
    // bounds the fillMaxWidth that follows.
    PlainTooltip(
        modifier = data.modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = BubbleShape(
            cornerRadius = CornerRadius(8f * density, 8f * density),
            arrowSize = 8f * density,
            anchorPosition = data.anchorPosition
        ),
        containerColor = if (isDarkTheme) SColor.Jalvera.Light.Primary.color() else SColor.Jalvera.Dark.Primary.color(),
        shadowElevation = 2.dp
    ) {
        // Only bottom padding is set here, because the text column supplies the top and start
        // padding and the close button and action row supply the end padding.
        Column(
            modifier = Modifier.padding(bottom = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the text all the width the close button leaves, which keeps the
                // 20 dp button at the row's end.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null title removes the Text entirely, so the body moves to the top with no
                    // 4 dp gap above it.
                    data.title?.let {
                        Text(
                            text = it,
                            color = if (isDarkTheme) SColor.Jalvera.Dark.Surface.color() else SColor.Jalvera.Light.Surface.color(),
                            style = STypography.Surface.titleStyle()
                        )
                    }
                    Text(
                        modifier =Modifier.fillMaxWidth(),
                        text = data.text,
                        color = if (isDarkTheme) SColor.Jalvera.Dark.Surface.color() else SColor.Jalvera.Light.Surface.color(),
                        style = STypography.Surface.bodyStyle()
                    )
                }
                // Without onCloseAction no button is drawn, and the weighted text column takes the
                // whole row.
                data.onCloseAction?.let {
                    IconButton(
                        modifier = Modifier
                            .padding(top = 8.dp, end = 8.dp)
                            .size(20.dp),
                        onClick = { it() }
                    ) {
                        // The 16 dp icon sits inside the 20 dp button.
                        Icon(
                            modifier = Modifier.size(16.dp),
                            painter = painterResource(id = R.drawable.s_ic_quit),
                            contentDescription = null
                        )
                    }
                }
            }
            // The action row is drawn only when textAndClick is set, and Arrangement.End pushes
            // its button to the right edge; a click calls its onClick directly.
            data.textAndClick?.let {
                Row(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    TextButton(onClick = it.onClick) {
                        Text(
                            text = it.text,
                            color = if (isDarkTheme) SColor.Jalvera.Dark.Surface.color() else SColor.Jalvera.Light.Surface.color(),
                            style = STypography.Surface.actionStyle()
                        )
                    }
                }
            }
        }
    }
}
