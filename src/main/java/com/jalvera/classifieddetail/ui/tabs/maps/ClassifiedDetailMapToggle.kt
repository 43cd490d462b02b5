/*
 * Draws a segmented toggle with one bordered, tappable cell for each MapToggleState value, in enum
 * declaration order. The selected cell uses the primary text color as its background with white
 * text, and the other cells invert those colors. A tap goes through invokeToggleCallback, which
 * reports only a change to selected. The caller owns currentSelection and must pass the new state
 * back before the highlight moves.
 */
package com.jalvera.classifieddetail.ui.tabs.maps

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.jalvera.classifieddetail.ui.theme.textPrimaryColor
import com.jalvera.common.extensions.setTestTag
import com.ixterio.theme.STypography

/**
 * Component for showing the toggle button of classified detail maps
 * It renders one toggle for each map toggle state
 * @param modifier Classified detail map's modifier
 * @param currentSelection Classified detail map's state
 * @param onToggleChange Classified detail map's callback fun when map state changed
 */
@Composable
internal fun MapToggleButton(
    modifier: Modifier = Modifier,
    currentSelection: MapToggleState,
    onToggleChange: (toggleState: MapToggleState) -> Unit
) {
    val textPrimaryColor = textPrimaryColor
    val whiteColor = Color.White
    val context = LocalContext.current
    val radius = 3.dp
    Row(
        modifier
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Cells follow enum declaration order, and the index picks the corner shape below.
        MapToggleState.values().forEachIndexed { index, state ->
            val isSelected = currentSelection == state
            val backColor = if (isSelected) {
                textPrimaryColor
            } else {
                whiteColor
            }
            val foreColor = if (isSelected) {
                whiteColor
            } else {
                textPrimaryColor
            }
            // Only the first cell rounds its start-side corners, and every later cell rounds its
            // end-side corners. With exactly two states the pair reads as one pill, but with three
            // or more the middle cells would also get end-side rounding.
            val shape = if (index == 0) {
                RoundedCornerShape(
                    topStart = radius,
                    topEnd = 0.dp,
                    bottomEnd = 0.dp,
                    bottomStart = radius
                )
            } else {
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = radius,
                    bottomEnd = radius,
                    bottomStart = 0.dp
                )
            }
            // Border and background share one shape so the fill stays inside the rounded outline.
            // Because toggleable comes after padding, it covers only the inner area and not the
            // 8dp/6dp padding. Every cell carries the same test tag.
            Row(
                modifier = Modifier
                    .border(
                        border = BorderStroke(1.dp, textPrimaryColor),
                        shape = shape
                    )
                    .background(backColor, shape)
                    .padding(horizontal = 8.dp, vertical = 6.dp)
                    .toggleable(
                        value = isSelected,
                        enabled = true,
                        onValueChange = { invokeToggleCallback(onToggleChange, state, it) }
                    )
                    .setTestTag("classified_detail_maps_toggle_button"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The label text is resolved from the state's string resource through the
                // composition's Context.
                Text(
                    text = context.getString(state.getResource()),
                    color = foreColor,
                    modifier = Modifier.padding(4.dp),
                    style = STypography.Surface.labelStyle
                )
            }
        }
    }
}

/**
 * toggleable passes the inverted value, so a tap on the selected cell gives false and is ignored.
 * Only a tap on an unselected cell reports its state, which means a selection can never be cleared
 * from here.
 */
private fun invokeToggleCallback(
    onToggleChange: (toggleState: MapToggleState) -> Unit,
    state: MapToggleState,
    isSelected: Boolean
) {
    if (isSelected) {
        onToggleChange(state)
    }
}
