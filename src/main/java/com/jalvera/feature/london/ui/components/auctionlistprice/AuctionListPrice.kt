package com.jalvera.feature.london.ui.components.auctionlistprice

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.common.extensions.testTag
import com.ixterio.theme.SColor

/**
 * Composable that displays the auction price in the auction list.
 *
 * Displays the formatted price string. Hidden when [AuctionListPriceData.price] is null or "0 TL".
 *
 * @param data Auction price display configuration.
 */
@Composable
internal fun AuctionListPrice(data: AuctionListPriceData) {
    // The check is an exact string match, so a zero price formatted any other way (such as "0,00
    // TL") still renders. Null or "0 TL" emits nothing, leaving no node with this test tag.
    data.price?.takeIf { it != "0 TL" }?.let { priceToShow ->
        Text(
            text = priceToShow,
            modifier = Modifier.testTag(AuctionListPriceTestTags.AUCTION_PRICE),
            color = SColor.Primitive.primary(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
