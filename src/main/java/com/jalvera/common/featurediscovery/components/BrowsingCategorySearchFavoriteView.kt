/*
 * Draws the browsing-category discovery picture pinned to the top-start corner of a full-size box,
 * at full width with a height derived from the drawable's own proportions.
 */
package com.jalvera.common.featurediscovery.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.jalvera.common.featurediscovery.R

@Composable
internal fun BrowsingCategorySearchFavoriteView() {
    // The painter is kept in a variable so that its intrinsic size can set the aspect ratio below.
    val painter = painterResource(R.drawable.browsing_category_search_favorite_image)

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The ratio is intrinsic width over intrinsic height, applied with width first: a 1080 by
        // 1920 drawable gives 0.5625, so at 360 dp wide the picture is 640 dp tall.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(
                    ratio = painter.intrinsicSize.width / painter.intrinsicSize.height,
                    matchHeightConstraintsFirst = false
                ),
            contentScale = ContentScale.Fit
        )
    }
}
