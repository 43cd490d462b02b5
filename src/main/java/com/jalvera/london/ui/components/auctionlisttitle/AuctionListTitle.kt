/*
 * Renders an auction title as one full-width, start-aligned line of grey text at the font size
 * from AuctionListTitleData, cutting off any overflow with an ellipsis.
 */
package com.jalvera.london.ui.components.auctionlisttitle

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.jalvera.common.extensions.withTestTag

@Composable
fun AuctionListTitle(
    data: AuctionListTitleData
) {
    // A null title falls back to an empty string, so the Text is still composed and laid out
    // instead of being dropped.
    Text(
        text = data.title.orEmpty(),
        modifier = Modifier
            .fillMaxWidth()
            .withTestTag(AuctionListTitleTestTags.AuctionTitleTestTag),
        color = Color(0xFF454545),
        fontSize = data.fontSize,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
