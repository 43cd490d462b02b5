/*
 * Lays out the banner for a session that has not started as a full-width, padded, centred column.
 * A small grey message sits above a countdown component, and both are fed straight from the banner
 * data without any change.
 */
package com.jalvera.london.ui.components.auctionbuynowlistbanner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.london.ui.components.auctiontimer.AuctionTimer
import com.jalvera.london.ui.components.auctiontimer.AuctionTimerData

/**
 * The buy-now list banner while a session has not started: the message and the countdown to its
 * start.
 */
@Composable
fun showAuctionBuyNowListBanner(data: AuctionBuyNowListBannerData) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null textMessage becomes an empty string through orEmpty, so the Text is still
        // composed and the countdown keeps its place below it.
        Text(
            text = data.textMessage.orEmpty(),
            color = Color(0xFF454545),
            fontSize = 11.sp,
            textAlign = TextAlign.Center
        )
        // startTimeMillis is passed through unchanged, null included, as the timer's timeToShow.
        // Nothing here checks or converts the value before the timer gets it.
        AuctionTimer(AuctionTimerData(timeToShow = data.startTimeMillis))
    }
}
