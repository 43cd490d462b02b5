/*
 * Renders the top bar title of the list screen as a column: the given title on one bold white
 * line, then a smaller white count line beneath it when there is a count to show.
 */
package com.jalvera.feature.london.ui.regular.list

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

import com.jalvera.common.extensions.withTag

internal class BidListTopBarTitle(
    private val title: String,
    private val bidCount: Int
)
{
    @Composable
    fun renderTitleText() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With maxLines 1 and Ellipsis, a long title is cut off instead of wrapping and
            // pushing the count line down.
            Text(
                text = title,
                modifier = Modifier.withTag("auction_list_top_bar_title_text"),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The count line is left out when bidCount is zero or negative. For example, 12 yields
            // the text "12 araç", while 0 shows only the title.
            if (bidCount > 0) {
                Text(
                    text = "$bidCount araç",
                    modifier = Modifier.withTag("auction_list_top_bar_title_count"),
                    color = Color.White,
                    fontSize = 16.sp
                )
            }
        }
    }
}
