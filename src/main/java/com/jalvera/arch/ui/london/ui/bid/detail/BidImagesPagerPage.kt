package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.jalvera.arch.ui.london.ui.customviews.image.asyncImage
import com.jalvera.arch.ui.london.util.positiveMod
import com.jalvera.common.extensions.withTag

@Composable
private fun PagerScope.BidImagesPagerPage(page: Int, startIndex: Int, pageCount: Int, screen: BidDetailScreen) {
    // positiveMod keeps the index within 0 until pageCount even when page is below startIndex,
    // e.g. page 2, startIndex 5, pageCount 4 gives 1.
    val imageIndex = (page - startIndex).positiveMod(pageCount)
    val model = screen.bidDetailModel
    asyncImage(
        model = model?.images?.getOrNull(imageIndex)?.imageUrl,
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                // Passes the raw page, not imageIndex; missing large URLs become empty strings, so
                // list positions still line up with images.
                screen.onImageClicked(
                    page,
                    screen.bidDetailModel?.images?.map { it.largeImageUrl ?: "" }
                )
            }
            .withTag("bid_detail_images_pager_image"),
        contentScale = ContentScale.Crop
    )
}
