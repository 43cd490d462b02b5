/*
 * Shows the vehicle selection text on one gray 12sp line on white, shortening it when it is too
 * long. The first layout measures the full text. If that text overflows, textState is set to a
 * shortened string and the Text recomposes with it.
 */
package com.jalvera.london.ui.otobid.item.vehiclevaluationtop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.london.ui.theme.gray

@Composable
fun VehicleValuationTopItem(vehicleValuationTopData: VehicleValuationTopItemData) {

    // Stays null until the first overflow, and again whenever the selection changes.
    var textState by remember(vehicleValuationTopData.vehicleSelection) { mutableStateOf<String?>(null) }

    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = textState ?: vehicleValuationTopData.vehicleSelection.orEmpty(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = {
                // On overflow, show a leading "..." followed by the part of the text that fits
                if (it.hasVisualOverflow) {
                    val charCount = it.getLineEnd(0, true)
                    // Example: if 20 characters fit, the result is "..." plus the first 17
                    // characters, so 20 characters in total.
                    textState = "..." + ((vehicleValuationTopData.vehicleSelection?.take(
                        charCount - INVISIBLE_CHAR_COUNT
                    )))
                }
            }, style = TextStyle(
                color = gray,
                fontSize = 12.sp
            )
        )
    }
}

/**
 * Equals the length of the "..." prefix, so the shortened string is as long as the part that was
 * visible.
 */
const val INVISIBLE_CHAR_COUNT = 3
