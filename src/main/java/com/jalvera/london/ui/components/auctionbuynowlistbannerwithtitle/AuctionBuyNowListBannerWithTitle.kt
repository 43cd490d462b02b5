/*
 * Renders the start-date banner as one centred column of three text lines: a bold dark title, a
 * smaller grey description and a bold dark date. Nothing is parsed or formatted on the client.
 * Each nullable field is shown as it arrives, or as an empty string when null.
 */
package com.jalvera.london.ui.components.auctionbuynowlistbannerwithtitle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The buy-now list banner for a session with a known start date: title, description and the date.
 */
@Composable
fun showAuctionBuyNowListBannerWithTitle(data: AuctionBuyNowListBannerWithTitleData) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title and date share the darker colour and bold weight, and only their size differs (13
        // sp against 12 sp). A null title still yields an empty Text.
        Text(
            text = data.titleText.orEmpty(),
            color = Color(0xFF333333),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // The description uses the same grey colour and 11 sp size as the message in the countdown
        // banner, so both banners share one body style.
        Text(
            text = data.descriptionText.orEmpty(),
            color = Color(0xFF454545),
            fontSize = 11.sp,
            textAlign = TextAlign.Center
        )
        // auctionTimeDate is printed verbatim, so any change to its format has to come from the
        // data, not from this composable.
        Text(
            text = data.auctionTimeDate.orEmpty(),
            color = Color(0xFF333333),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
