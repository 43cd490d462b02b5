/*
 * Wraps any content in a tappable box that shows or hides a tooltip popup with fade animations.
 * Each layout pass records how far across the screen the content's horizontal center sits, and the
 * popup uses that fraction for its anchor padding and alignment. The box, the layout callback and
 * the popup share remembered state for visibility, edge and position. A tap on the content flips
 * visibility, while a tap on the popup only closes it.
 */
package com.jalvera.arch.ui.london.ui.common.tooltip

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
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
import androidx.compose.ui.unit.sp

import com.ixterio.legacy.components.tooltip.AnchorEdge
import com.ixterio.legacy.components.tooltip.EdgePosition
import com.ixterio.legacy.components.tooltip.TooltipPopUp
import com.jalvera.common.components.R
import com.jalvera.common.extensions.testTag

import kotlin.math.roundToInt

@Composable
fun TooltipComposable(
    tooltipText: String?,
    anchorEdge: AnchorEdge = AnchorEdge.Bottom,
    initialVisibilityState: Boolean? = false,
    composable: @Composable () -> Unit,
) {
    // Without a key, remember keeps the first anchorEdge, so a later argument does not move the
    // popup.
    val anchorEdgeState = remember { mutableStateOf(anchorEdge) }
    // A null initial state counts as hidden, the same as false.
    val tooltipVisibleState = remember { mutableStateOf(initialVisibilityState == true) }
    // Half the width, so the anchor sits at the center until the first layout callback runs.
    val position = remember { mutableStateOf(0.5f) }
    // Converted to pixels to match boundsInRoot; for example, 360 dp at density 3 gives 1080, so
    // an anchor centered at x 270 gives 0.25.
    val screenWidth = LocalConfiguration.current.screenWidthDp * LocalDensity.current.density

    // Horizontal center of the anchor as a fraction of the screen width
    val onGloballyPositionedModifier = Modifier.onGloballyPositioned { coordinates ->
        position.value = coordinates.boundsInRoot().center.x.roundToInt().toFloat() / screenWidth.roundToInt()
    }

    // Tapping the content toggles visibility, so a second tap hides an open tooltip.
    Box(
        modifier = onGloballyPositionedModifier
            .clickable { tooltipVisibleState.value = !tooltipVisibleState.value }
            .testTag("tooltip_composable"),
        contentAlignment = Alignment.TopStart
    ) {
        composable.invoke()
    }
    // With null text no popup is drawn, though taps still flip the visibility state.
    if (tooltipText != null) {
        // Clicks on the popup show no ripple and only set visibility to false, so they never
        // reopen it.
        TooltipPopUp(
            anchorEdge = anchorEdgeState.value,
            showToolTip = tooltipVisibleState.value,
            enter = fadeIn(),
            exit = fadeOut(),
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { tooltipVisibleState.value = false }
                .testTag("tooltip"),
            anchorPadding = EdgePosition(position.value),
            anchorAlignment = EdgePosition(position.value)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = tooltipText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    color = Color.White,
                )
                Icon(
                    modifier = Modifier
                        .padding(start = 14.dp)
                        .size(18.dp)
                        .testTag("tooltip_close_icon"),
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "tooltip_close_icon",
                    tint = Color.White
                )
            }
        }
    }

}
