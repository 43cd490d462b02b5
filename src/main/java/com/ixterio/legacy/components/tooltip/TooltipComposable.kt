/*
 * Renders a clickable anchor that shows and hides a tooltip popup, plus two layouts for the popup
 * body. TooltipComposable keeps the visibility flag in remembered state. It measures the anchor's
 * horizontal centre as a fraction of the screen width and passes that fraction to TooltipPopUp.
 * Taps on the anchor flip the flag, taps on the popup clear it, and both report the new value
 * through tooltipData.onClick. When a title is present the body uses the title-and-description
 * layout; otherwise it uses the plain-text layout.
 */
package com.ixterio.legacy.components.tooltip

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ixterio.legacy.components.extensions.testAutomationTag
import com.ixterio.legacy.library.R
import com.ixterio.theme.STypography
import kotlin.math.roundToInt

@Composable
internal fun SimpleTextTooltipContent(text: String) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(14.dp)) {
        // Weight 1f gives the text whatever width is left after the icon and the 14dp gap, so long
        // text wraps instead of pushing the icon out of the row.
        Text(
            text = text,
            style = STypography.Component.bodyStyle().copy(color = Color.White, fontWeight = FontWeight.Medium),
            modifier = Modifier.weight(1f)
        )
        // The icon has no click handler of its own.
        Icon(
            painter = painterResource(R.drawable.ic_tooltip_close), contentDescription = "",
            modifier = Modifier
                .size(18.dp)
                .testAutomationTag("tooltip_close_icon"),
            tint = Color.White
        )
    }
}

@Composable
internal fun TitleDescTooltipContent(title: String, desc: String) {
    // Top alignment keeps the close icon level with the title line rather than centred on the
    // whole text block.
    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = title, style = STypography.Component.titleStyle().copy(color = Color.White))
            Text(
                text = desc, style = STypography.Component.bodyStyle()
                    .copy(color = Color.White, fontWeight = FontWeight.Medium),
                modifier = Modifier.padding(top = 8.dp)
            )
        }
        Icon(
            painter = painterResource(R.drawable.ic_tooltip_close), contentDescription = "",
            modifier = Modifier
                .size(16.dp)
                .testAutomationTag("tooltip_close_icon"),
            tint = Color.White
        )
    }
}

@Composable
fun TooltipComposable(tooltipData: TooltipData) {
    // Remembered without a key, so later changes to tooltipData.anchorEdge are not picked up.
    val anchorState = remember { mutableStateOf(tooltipData.anchorEdge) }
    // Remembered state, seeded from initialVisibilityState; toggles made in the click handlers
    // trigger recomposition and survive it.
    var tooltipVisibleState by remember { mutableStateOf(tooltipData.initialVisibilityState ?: false) }

    // Starts at 0.5, the screen centre, until the first layout pass reports the anchor's bounds.
    val position = remember {
        mutableStateOf(0.5f)
    }
    // Converts to pixels, dp times density, to match the pixel coordinates from boundsInRoot;
    // 360dp at density 3 gives 1080.
    val screenWidth = LocalConfiguration.current.screenWidthDp * LocalDensity.current.density
    // Horizontal centre of the anchor as a fraction of the screen width
    var anchorBounds = remember(screenWidth) {
        // Example: an anchor centred at x = 270.4px rounds to 270, and 270 / 1080 = 0.25. The
        // callback is rebuilt only when screenWidth changes.
        return@remember { coordinates: LayoutCoordinates ->
            position.value = coordinates.boundsInRoot().center.x.roundToInt()
                .toFloat() / screenWidth.roundToInt()
        }
    }

    Box(
        modifier = Modifier
            .onGloballyPositioned(anchorBounds)
            .clickable {
                // The flag is flipped before onClick, so the caller receives the new visibility,
                // not the old one.
                tooltipVisibleState = !tooltipVisibleState
                tooltipData.onClick(tooltipVisibleState)
            }
            .testAutomationTag("tooltip_composable"),
        contentAlignment = Alignment.TopStart
    ) {
        tooltipData.composable()
    }

    // With tooltipText null, only the anchor is composed and no popup exists.
    tooltipData.tooltipText?.let {
        TooltipPopUp(anchorState.value,
            enter = fadeIn(),
            exit = fadeOut(),
            modifier = Modifier
                .clickable(
                    interactionSource = remember {
                        // A remembered interaction source with a null indication lets the popup
                        // take taps without any visual press feedback.
                        MutableInteractionSource()
                    },
                    indication = null
                ) {
                    // Sets false rather than toggling, so a tap on the popup can only close it,
                    // and the caller is told false.
                    tooltipVisibleState = false
                    tooltipData.onClick(tooltipVisibleState)
                }
                .testAutomationTag("tooltip"),
            showToolTip = tooltipVisibleState,
            anchorAlignment = EdgePosition(position.value),
            anchorPadding = EdgePosition(position.value),
            content = {
                tooltipData.tooltipTitle?.let { title ->
                    TitleDescTooltipContent(title, it)
                } ?: SimpleTextTooltipContent(it)
            })
    }

}
