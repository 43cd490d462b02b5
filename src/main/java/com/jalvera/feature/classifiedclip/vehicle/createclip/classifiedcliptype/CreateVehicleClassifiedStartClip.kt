/*
 * Draws the tappable entry row that starts creating a vehicle classified clip: a white full-width
 * strip holding a bordered box with a leading icon, a bold title and a trailing arrow. Tapping the
 * box calls the caller's callback, and the composable keeps no state of its own.
 */
package com.jalvera.feature.classifiedclip.vehicle.createclip.classifiedcliptype

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.feature.R as CommonR
import com.jalvera.feature.classifiedclip.R
import com.ixterio.theme.SColor

@Composable
internal fun CreateVehicleClassifiedStartClip(onCreateClassifiedClip: () -> Unit) {
    // The outer row only paints the white backdrop across the full width; all layout and click
    // handling happen in the inner row.
    Row(
        modifier =
            Modifier
                .background(SColor.Global.white)
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Modifier order matters here: padding runs before border and clickable, so the 0.5dp
        // border and the touch target cover only the inset box. With a 79dp height, no top padding
        // and 16dp bottom padding, the bordered box is 63dp tall, with a 16dp white gap below it.
        Row(
            modifier =
                Modifier
                    .background(SColor.Global.white)
                    .fillMaxWidth()
                    .height(79.dp)
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                    .border(
                        border =
                            BorderStroke(
                                0.5.dp,
                                color = SColor.Alpha.Black.black80,
                            ),
                    ).clickable(
                        onClick = {
                            onCreateClassifiedClip()
                        },
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading icon has no end padding, so the title's own 16dp padding sets the gap
            // between them.
            Icon(
                painter =
                    painterResource(
                        id = R.drawable.ic_create_clip,
                    ),
                contentDescription = "",
                modifier =
                    Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 16.dp)
                        .size(
                            36.dp,
                        ),
                tint = SColor.Primitive.primary,
            )
            // weight(1f) gives the title all width the two fixed-size icons leave over, which
            // keeps the arrow pinned to the right edge for any title length.
            Text(
                text = stringResource(R.string.create_classified_clip_title),
                modifier =
                    Modifier
                        .padding(16.dp)
                        .weight(1f),
                fontFamily = FontFamily(Font(CommonR.font.app_font)),
                style =
                    TextStyle(
                        color =
                            SColor.Primitive.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    ),
            )
            // The trailing arrow mirrors the leading icon's padding, using end instead of start.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = "",
                modifier =
                    Modifier
                        .padding(start = 0.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                        .size(
                            25.dp,
                        ),
                tint = SColor.Primitive.primary,
            )
        }
    }
}
