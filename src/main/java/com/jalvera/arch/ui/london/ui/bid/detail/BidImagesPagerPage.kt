package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.jalvera.arch.ui.london.ui.customviews.image.AsyncImage
import com.jalvera.arch.ui.london.util.floorMod
import com.jalvera.common.extensions.withTag

@Composable
private fun PagerScope.BidImagesPagerPage(page: Int, startIndex: Int, pageCount: Int, screen: BidDetailScreen) {
    // floorMod keeps the index within 0 until pageCount even when page is below startIndex,
    // e.g. page 2, startIndex 5, pageCount 4 gives 1.
    val imageIndex = (page - startIndex).floorMod(pageCount)
    val model = screen.bidDetailFlow
    AsyncImage(
        url = model?.images?.getOrNull(imageIndex)?.url,
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                // Passes imageIndex, not the raw page; missing large URLs become empty strings, so
                // list positions still line up with images.
                screen.navigateImageSlider(
                    imageIndex,
                    screen.bidDetailFlow?.images?.map { it.megaPhotoUrl ?: "" }
                )
            }
            .withTag("bid_detail_images_pager_image"),
        contentScale = ContentScale.Crop
    )
}
