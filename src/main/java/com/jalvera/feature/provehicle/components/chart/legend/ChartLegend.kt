/*
 * Draws one chart legend entry: a small coloured ring followed by its title, placed side by side
 * in a row.
 */
package com.jalvera.feature.provehicle.components.chart.legend

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixterio.theme.SColor

@Composable
fun ChartLegend(
    title: String,
    color: Color
) {
    // Items sit 4dp apart and are centred vertically, so the 12dp ring lines up with the middle of
    // the text.
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The ring is only a 3dp circular border on a 12dp box with no background, so the passed
        // colour appears as an outline around an empty centre.
        Box(
            modifier = Modifier
                .border(
                    BorderStroke(3.dp, color),
                    CircleShape
                )
                .size(12.dp)
        )

        // The label colour comes from the theme, not from color, which tints only the ring.
        Text(
            text = title,
            color = SColor.Primitive.legendTextColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
