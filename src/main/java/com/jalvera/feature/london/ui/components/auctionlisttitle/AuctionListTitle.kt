package com.jalvera.feature.london.ui.components.auctionlisttitle

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.jalvera.common.extensions.testTag

/**
 * Composable that displays the auction title in the auction list.
 *
 * Shows the title text start-aligned on a single line with ellipsis for overflow.
 * Null titles are treated as empty strings.
 *
 * @param data Auction title display configuration.
 */
@Composable
internal fun AuctionListTitle(data: AuctionListTitleData) {
    // A null title renders as an empty line that keeps its full width and one-line height, so rows
    // stay aligned. Long titles are cut to one line with an ellipsis.
    Text(
        text = data.title ?: "",
        modifier = Modifier
            .fillMaxWidth()
            .testTag(AuctionListTitleTestTags.AUCTION_TITLE),
        color = Color(0xFF454545),
        fontSize = data.fontSize,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
