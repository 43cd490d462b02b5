/*
 * Draws a white card with rounded corners. Inside it, a row with a warm horizontal gradient
 * centers a tinted box that stacks a one-line disclaimer above a one-line timer. Both text values
 * come from AuctionBuyNowListBannerData, and each null is replaced by empty text or zero
 * milliseconds. The row, disclaimer and timer each carry a tag from
 * AuctionBuyNowListBannerTestTags so UI tests can find them.
 */
package com.jalvera.feature.london.ui.components.auctionbuynowlistbanner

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor19
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.extensions.toTimerText

@Composable
fun AuctionBuyNowListBanner(data: AuctionBuyNowListBannerData) {
    // The white fill sits behind the row, so the gradient's translucent middle stop blends with
    // white and not with whatever is drawn under the banner. The 8dp clip rounds the white fill.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // The modifier order matters. Clip comes before background, so the gradient gets rounded
        // corners. Padding comes after background, so the gradient also fills the 10dp margin. The
        // test tag goes last and covers the whole padded row. The colors run left to right from
        // white to an opaque cream. TileMode.Decal draws nothing past the gradient's end points
        // instead of repeating or clamping the edge colors.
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
                .padding(
                    top = 10.dp,
                    start = 10.dp,
                    end = 10.dp,
                    bottom = 10.dp
                )
                .withTestTag(AuctionBuyNowListBannerTestTags.BANNER),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The box is only as large as its text plus padding, and the row's Arrangement.Center
            // keeps it centered horizontally. Its fill is orange at low alpha (0x1A), and the 0dp
            // shape gives it square corners.
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .background(
                        color = Color(0x1AFE7A18),
                        shape = RoundedCornerShape(0.dp)
                    )
                    .padding(
                        start = 5.5.dp,
                        top = 8.dp,
                        end = 5.5.dp,
                        bottom = 8.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null disclaimer is shown as an empty string, so the Text is still composed.
                // maxLines = 1 keeps a long disclaimer from wrapping.
                Text(
                    text = data.disclaimer.orEmpty(),
                    modifier = Modifier
                        .wrapContentSize()
                        .withTestTag(AuctionBuyNowListBannerTestTags.DISCLAIMER),
                    color = paletteColor19,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                // A null timeToShow is passed as 0L. toTimerText receives the time color and
                // separate sizes for the time and the unit parts. No color is set on this Text
                // itself. The 4dp top padding separates the timer from the disclaimer.
                Text(
                    text = toTimerText(
                        timeMillis = data.timeToShow ?: 0L,
                        timeTextColor = Color(0xFFFE7A18),
                        timeTextSizeSp = 12.sp,
                        timeUnitTextSizeSp = 11.sp,
                    ),
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(top = 4.dp)
                        .withTestTag(AuctionBuyNowListBannerTestTags.TIMER),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
        }
    }
}
