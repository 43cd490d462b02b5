/*
 * Renders the price string as bold 14 sp text in the primitive text color, with a test tag, and
 * renders nothing when price is null.
 */
package com.jalvera.london.ui.components.auctionlistprice

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.SColor

@Composable
fun AuctionListPrice(data: AuctionListPriceData) {
    // An empty string still passes this check and produces an empty Text node.
    if (data.price != null) {
        Text(
            modifier = withTestTag(
                tag = AuctionListPriceTestTags.Text,
                modifier = Modifier
            ),
            text = data.price,
            color = SColor.Primitive.textColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
