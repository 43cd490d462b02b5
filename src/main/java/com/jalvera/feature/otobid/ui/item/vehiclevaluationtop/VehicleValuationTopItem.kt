/*
 * Shows the vehicle selection as a one-line title and, when it overflows, swaps in a shortened
 * form that keeps the end of the text rather than its start. The layout callback writes the
 * shortened string into remembered state, which recomposes the Text with that string in place of
 * the raw selection.
 */
package com.jalvera.feature.otobid.ui.item.vehiclevaluationtop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.theme.paletteColor19
import com.ixterio.theme.STypography

@Composable
fun VehicleValuationTopItem(vehicleValuationTopData: VehicleValuationTopItemData) {
    // The state is keyed on the selection, so a new selection drops any shortened text built for
    // the old one.
    val textState = remember(vehicleValuationTopData.vehicleSelection) { mutableStateOf<String?>(null) }

    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The shortened text takes precedence over the raw selection, and when both are null the
        // title is empty.
        val text = textState.value ?: vehicleValuationTopData.vehicleSelection ?: ""

        Text(
            text = text,
            color = paletteColor19,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            onTextLayout = { applyEllipsis(textState, vehicleValuationTopData, it) },
            style = STypography.Surface.title()
        )
    }
}

// On overflow, shows the tail of the selection that fits the first line, prefixed with "..."
private fun applyEllipsis(
    state: MutableState<String?>,
    vehicleValuationTopData: VehicleValuationTopItemData,
    textLayoutResult: TextLayoutResult
) {
    if (textLayoutResult.hasVisualOverflow) {
        val lineEnd = textLayoutResult.getLineEnd(0, true)
        // For a 30-character selection whose first visible line ends at offset 20, this yields
        // "..." plus the last 17 characters, 20 characters in all.
        state.value = "..." + vehicleValuationTopData.vehicleSelection?.takeLast(lineEnd - 3)
    }
}
