/*
 * Renders a fixed two-line text message in the theme's empty-state colour, with start and bottom
 * padding.
 */
package com.jalvera.feature.provehicle.components.chart.multilinechart

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixterio.theme.SColor

object InsufficientDataLambda {
    @Composable
    fun content() {
        // The \n in the text forces the line break, and TextAlign.Center centres the two lines
        // against each other within the Text's own width, since no width modifier is set; the 16dp
        // start padding has no matching end padding.
        Text(
            text = "Yeterli veri sağlanamadığından favoriye\nalınma raporu gösterilememektedir.",
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    bottom = 32.dp
                ),
            color = SColor.Alpha.Black.emptyStateTextColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }
}
