/*
 * Renders an auction price as bold 14sp text in the theme's primitive text color, tagged with
 * AuctionListPriceTestTags.BASE for UI tests.
 */
package com.ixterio.legacy.components.auctionlistprice

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ixterio.legacy.components.extensions.testAutomationTag
import com.ixterio.theme.SColor

@Composable
fun AuctionListPrice(data: AuctionListPriceData) {
    // A null price emits no Text at all, so the price takes no space, while an empty string still
    // emits an empty Text.
    data.price?.let { price ->
        Text(
            modifier = Modifier.testAutomationTag(tag = AuctionListPriceTestTags.BASE),
            text = price,
            color = SColor.Primitive.textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
