/*
 * Renders an auction title as one full-width, start-aligned line in a fixed gray, with the font
 * size taken from the data and tagged with AuctionListTitleTestTags.BASE.
 */
package com.ixterio.legacy.components.auctionlisttitle

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.ixterio.legacy.components.extensions.testAutomationTag

@Composable
fun AuctionListTitle(data: AuctionListTitleData) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .testAutomationTag(tag = AuctionListTitleTestTags.BASE),
        text = data.title ?: "",
        color = Color(0XFF454545),
        fontSize = data.fontSize,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
