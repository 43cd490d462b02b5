/*
 * Renders the white "current / total" page label shown over the bid images pager, reading the page
 * from the given PagerState and the image list from bidDetailFlow.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.arch.ui.london.util.floorMod
import com.jalvera.common.extensions.setTestTag

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun BidDetailScreen.BidImagesPagerPageNumber(
    pagerState: PagerState
) {
    val currentPage = pagerState.currentPage
    // A null flow, a null list and an empty list all fall back to 1, so the divisor passed to
    // floorMod is never zero.
    val imagesSize = (bidDetailFlow?.images?.size ?: 1).coerceAtLeast(1)
    // The left number is the pager page reduced by floorMod and made 1-based, so page 7 with 3
    // images gives 7 mod 3 = 1, shown as "2 / 3".
    val title = "${currentPage.floorMod(imagesSize) + 1} / ${bidDetailFlow?.images?.size}"

    Text(
        text = title,
        modifier = Modifier
            .padding(horizontal = 5.dp, vertical = 2.dp)
            .setTestTag("bid_detail_images_pager_page_number_text"),
        color = Color.White,
        fontSize = 16.sp,
        textAlign = TextAlign.Center
    )
}
