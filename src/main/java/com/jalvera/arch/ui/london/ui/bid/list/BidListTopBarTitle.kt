/*
 * Shows the bid list top bar title as a left-aligned column: a bold white title on one line, with
 * a count line under it only when there are bids.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.jalvera.common.extensions.withTestTag

internal class BidListTopBarTitle(
    private val title: String,
    private val bidCount: Int
) {

    @Composable
    operator fun invoke() {
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // maxLines 1 with ellipsis cuts a long title to a single line, so the count line below
            // keeps its place.
            androidx.compose.material.Text(
                modifier = Modifier.withTestTag("bid_list_top_bar_title_text"),
                text = title,
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Zero or negative counts drop the second line, so 3 renders "3 araç" under the title
            // and 0 renders the title alone.
            val isVisible = bidCount > 0
            if (isVisible) {
                Text(
                    modifier = Modifier.withTestTag("bid_list_top_bar_title_count"),
                    text = "$bidCount araç",
                    color = Color.White,
                    fontSize = 16.sp
                )
            }
        }
    }
}
