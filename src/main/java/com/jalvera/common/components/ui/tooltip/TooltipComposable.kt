/*
 * Wraps the caller's content in a clickable box and, when a message is present, shows a Tooltip
 * anchored by fractions of the screen size. After layout, the box's position is measured and
 * stored in remembered state. That state feeds the Tooltip's horizontal and vertical anchor
 * fractions on the next composition. Clicking the content toggles the selected flag, and clicking
 * the tooltip clears it; both report through tooltipData.onVisibilityChanged. The tooltip body
 * depends on whether a title is present.
 */
package com.jalvera.common.components.ui.tooltip

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.STypography

import kotlin.math.roundToInt

@Composable
fun TooltipComposable(tooltipData: TooltipData) {
    // Remembered without a key, so it keeps the anchorEdge from the first composition even if a
    // later tooltipData carries another edge.
    val currenttooltipState = remember { mutableStateOf(tooltipData.anchorEdge) }
    // A plain local rather than state: it starts from isVisible, with null counting as false, and
    // the click handlers pass the new value to onVisibilityChanged.
    var isTooltipSelected = tooltipData.isVisible ?: false

    // Both fractions start at 0.5, the screen centre, until the first layout pass measures the
    // box.
    val fractionValue = remember { mutableStateOf(0.5f) }
    val verticalFractionValue = remember { mutableStateOf(0.5f) }
    val configuration = LocalConfiguration.current
    // Converts screen size from dp to pixels so it matches boundsInRoot; for example, 360dp at
    // density 3.0 is 1080px.
    val screenWidthPx =
        configuration.screenWidthDp * LocalDensity.current.density
    val screenHeightPx =
        configuration.screenHeightDp * LocalDensity.current.density
    Box(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                // Horizontal center of the anchor as a fraction of the screen width
                val centerX = coordinates.boundsInRoot().center.x.roundToInt()
                // Example: an anchor centred at x=270 on a 1080px-wide screen gives 270/1080 =
                // 0.25.
                fractionValue.value = centerX.toFloat() / screenWidthPx.roundToInt()
                val centerY = coordinates.boundsInRoot().center.y.roundToInt()
                // The same ratio vertically; writing these states after layout triggers a
                // recomposition that moves the tooltip's anchor.
                verticalFractionValue.value = centerY.toFloat() / screenHeightPx.roundToInt()
            }
            .clickable {
                // Flips the local flag and hands the new value to the caller, who supplies
                // isVisible.
                isTooltipSelected = !isTooltipSelected
                tooltipData.onVisibilityChanged.invoke(isTooltipSelected)
            }
            .withTestTag("tooltip_composable"),
        contentAlignment = Alignment.TopStart
    ) {
        tooltipData.content.invoke()
    }

    val myMessage = tooltipData.message
    // Without a message no tooltip is composed, and only the anchor content is drawn.
    if (myMessage != null) {
        Tooltip(
            position = currenttooltipState.value,
            modifier = Modifier
                .clickable(interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        isTooltipSelected = false
                        tooltipData.onVisibilityChanged.invoke(false)
                    })
                .withTestTag("tooltip"),
            onTouchOutside = isTooltipSelected,
            enterTransition = fadeIn(),
            exitTransition = fadeOut(),
            horizontalAnchorFraction = EdgePosition(
                fractionValue.value
            ),
            verticalAnchorFraction = EdgePosition(
                verticalFractionValue.value
            ),
        ) {
            val title = tooltipData.title
            // With a title, the title and message are stacked; otherwise only the message sits
            // beside the close icon.
            if (title != null) {
                TitleDescTooltipContent(title, myMessage)
            } else {
                SimpleTextTooltipContent(myMessage)
            }
        }
    }
}

/**
 * The text takes the remaining width via weight(1f), with 14dp spacing before an 18dp icon.
 */
@Composable
fun SimpleTextTooltipContent(text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            style = STypography.Surface.body.copy(
                color = Color.White,
                fontWeight = FontWeight.Medium
            )
        )
        // A close icon with an empty content description; taps are handled by the tooltip's own
        // clickable modifier.
        Icon(
            painter = painterResource(id = com.jalvera.common.components.R.drawable.Z),
            contentDescription = "",
            modifier = Modifier
                .size(18.dp)
                .withTestTag("tooltip_close_icon"),
            tint = Color.White
        )
    }
}

/**
 * Title above the description with an 8dp gap, in a column filling the width left beside a 16dp
 * icon.
 */
@Composable
fun TitleDescTooltipContent(title: String, desc: String) {
    Row {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = STypography.Surface.title.copy(
                    color = Color.White
                )
            )
            Text(
                text = desc,
                modifier = Modifier.padding(top = 8.dp),
                style = STypography.Surface.body.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Medium
                )
            )
        }
        Icon(
            painter = painterResource(id = com.jalvera.common.components.R.drawable.Z),
            contentDescription = "",
            modifier = Modifier
                .size(16.dp)
                .withTestTag("tooltip_close_icon"),
            tint = Color.White
        )
    }
}
