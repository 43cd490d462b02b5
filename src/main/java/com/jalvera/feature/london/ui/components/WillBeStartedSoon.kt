/*
 * Renders a "starts soon" notice in two forms: a compact tinted block that stacks a disclaimer
 * over a formatted start time, and a full-width gradient banner that puts a title on the left and
 * reuses that block on the right. The block takes its inner spacing from the caller, and the
 * banner passes it a tighter padding. Each element carries a test tag for UI tests.
 */
package com.jalvera.feature.london.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor19
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.SColor

@Composable
internal fun WillBeStartedSoon(
    disclaimer: String,
    prettyStartTime: String,
    columnPadding: PaddingValues
) {
    // Background comes before padding in the chain, so the tint also fills the padded area, and
    // the tag is applied last to the whole padded block.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .background(color = Color(0xFF26A67C).copy(alpha = .1f), shape = RoundedCornerShape(0.dp))
            .padding(columnPadding)
            .withTestTag("will_be_started_soon"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both texts are capped at one line and centered in a column that wraps its content, so
        // the block is as wide as the longer of the two strings.
        Text(
            text = disclaimer,
            modifier = Modifier
                .wrapContentSize()
                .withTestTag("will_be_started_soon_disclaimer"),
            fontSize = 11.sp,
            color = paletteColor19,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        Text(
            text = prettyStartTime,
            modifier = Modifier
                .wrapContentSize()
                .padding(top = 4.dp)
                .withTestTag("will_be_started_soon_pretty_start_time"),
            fontSize = 12.sp,
            color = SColor.Primitive.startTimeTextColor(),
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

@Composable
internal fun WillBeStartedSoonBanner(
    title: String,
    disclaimer: String,
    prettyStartTime: String
) {
    // Padding comes after the gradient, so the gradient also covers the 16dp inset around the
    // title and block.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Color(0xFFEBF5FF),
                        SColor.Primitive.bannerGradientCenter(),
                        SColor.Global.white
                    ),
                    tileMode = TileMode.Decal
                )
            )
            .padding(16.dp)
            .withTestTag("will_be_started_soon_banner"),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The 11 and 8 weights split the row's inner width 11:8 between the title and the block.
        // With 190dp of inner width, the title slot gets 110dp, which includes its 16dp end
        // padding, and the block slot gets 80dp.
        Text(
            text = title,
            modifier = Modifier
                .wrapContentSize()
                .padding(end = 16.dp)
                .weight(11f)
                .withTestTag("will_be_started_soon_banner_title"),
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp,
            maxLines = 2
        )
        // End alignment pushes the block, which only wraps its content, to the right edge of its
        // weighted slot.
        Column(
            modifier = Modifier.weight(8f),
            horizontalAlignment = Alignment.End
        ) {
            WillBeStartedSoon(
                disclaimer = disclaimer,
                prettyStartTime = prettyStartTime,
                columnPadding = PaddingValues(horizontal = 6.dp, vertical = 4.dp)
            )
        }
    }
}
