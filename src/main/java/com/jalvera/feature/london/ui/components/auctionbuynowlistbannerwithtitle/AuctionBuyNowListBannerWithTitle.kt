/*
 * Draws an auction banner card: a white, rounded box holding a gradient row with the title on the
 * left and a tinted column on the right that stacks the disclaimer above the start time. All three
 * strings come from the data object, and a null one shows as an empty string. Test tags are set on
 * the row and on each text so UI tests can find them.
 */
package com.jalvera.feature.london.ui.components.auctionbuynowlistbannerwithtitle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor19
import com.jalvera.common.extensions.testTag

@Composable
fun AuctionBuyNowListBannerWithTitle(data: AuctionBuyNowListBannerWithTitleData) {
    // The outer box clips to 8dp corners and paints white beneath the row, so the gradient's
    // translucent stops blend over white instead of whatever lies behind the card.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(color = Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // The row fills the width, and SpaceBetween pushes the title and the time column to
        // opposite edges. The four-stop gradient runs left to right, and TileMode.Decal leaves
        // anything outside the gradient's bounds transparent. Padding comes after background, so
        // the gradient also covers the 10dp inset.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(8.dp))
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            Color.White,
                            Color(0x3DF5DEB9),
                            Color(0xF2FEEED7),
                            Color(0xFFFFF6E8)
                        ),
                        tileMode = TileMode.Decal
                    )
                )
                .padding(10.dp)
                .testTag("auction_list_banner_banner"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A weighted child is measured after the unweighted column. With fill = false, the
            // title takes at most the leftover width without stretching to fill it, so a long
            // title wraps to two lines instead of crowding out the column.
            Text(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .padding(start = 6.dp, top = 6.dp, bottom = 6.dp)
                    .wrapContentSize()
                    .testTag("auction_list_banner_banner_title"),
                text = data.title.orEmpty(),
                color = Color(0xFF454545),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 2
            )

            // Background comes before padding, so the orange tint covers the 15dp and 8dp insets.
            // Zero-radius corners keep the tint square inside the rounded row.
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .background(color = Color(0x1AFE7A18), shape = RoundedCornerShape(0.dp))
                    .padding(horizontal = 15.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The disclaimer is capped at one line, so long text is cut off rather than
                // growing the column.
                Text(
                    modifier = Modifier
                        .wrapContentSize()
                        .testTag("auction_list_banner_disclaimer"),
                    text = data.disclaimer.orEmpty(),
                    color = paletteColor19,
                    textAlign = TextAlign.Center,
                    fontSize = 11.sp,
                    maxLines = 1
                )

                // The 4dp top padding separates the start time from the disclaimer, and it reuses
                // the tint's orange at full opacity.
                Text(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(top = 4.dp)
                        .testTag("auction_list_banner_pretty_start_time"),
                    text = data.prettyStartTime.orEmpty(),
                    color = Color(0xFFFE7A18),
                    textAlign = TextAlign.Center,
                    fontSize = 12.sp,
                    maxLines = 1
                )
            }
        }
    }
}
