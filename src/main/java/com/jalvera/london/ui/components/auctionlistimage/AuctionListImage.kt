/*
 * Shows an auction thumbnail. A usable url loads through SahiAsyncImage in a 112 by 84 dp box. A
 * null or blank url shows a tinted placeholder icon that fills a box of the same size. Each branch
 * uses its own test tag, and that same string serves as its content description.
 */
package com.jalvera.london.ui.components.auctionlistimage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.imagePlaceholderBackground
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.extensions.withTestTag
import com.jalvera.london.R

@Composable
fun AuctionListImage(data: AuctionListImageData) {
    when {
        // A url that is null, empty or only whitespace falls to the placeholder branch, so no
        // image load is attempted for it.
        !data.url.isNullOrBlank() -> {
            SahiAsyncImage(
                data = SahiAsyncImageData(
                    url = data.url,
                    contentDescription = AuctionListImageTestTags.Image,
                    tbCookies = data.tbCookies,
                    contentScale = data.contentScale
                ).apply {
                    // The modifier is set on the data object after it is built, through apply, and
                    // wraps the fixed 112 by 84 dp size with the Image test tag.
                    modifier = withTestTag(
                            tag = AuctionListImageTestTags.Image,
                            modifier = Modifier
                                .width(112.dp)
                                .height(84.dp)
                        )
                }
            )
        }
        else -> {
            // Padding comes after the background, so the background covers the whole area: 36 + 40
            // + 36 = 112 dp wide and 28 + 28 + 28 = 84 dp tall, the same size as the loaded image.
            Icon(
                painter = painterResource(id = R.drawable.ic_auction_placeholder),
                contentDescription = AuctionListImageTestTags.NoImage,
                modifier = withTestTag(
                    tag = AuctionListImageTestTags.NoImage,
                    modifier = Modifier
                        .background(imagePlaceholderBackground())
                        .padding(horizontal = 36.dp, vertical = 28.dp)
                        .width(40.dp)
                        .height(28.dp)
                ),
                tint = Color(0xFFD7D7D7)
            )
        }
    }

}
