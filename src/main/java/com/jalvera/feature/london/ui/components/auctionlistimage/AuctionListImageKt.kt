/*
 * Draws an auction list thumbnail. When the URL has content it loads a 112 by 84 dp image through
 * SahiAsyncImage, passing on the cookies and content scale. Otherwise it shows a tinted
 * placeholder icon in a box of the same size. Each branch uses its test tag string both as the
 * test tag and as the content description.
 */
package com.jalvera.feature.london.ui.components.auctionlistimage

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
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.extensions.testTag
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.auctionlistimage.AuctionListImageTestTags.AUCTION_ICON
import com.jalvera.feature.london.ui.components.auctionlistimage.AuctionListImageTestTags.AUCTION_IMAGE
import com.ixterio.theme.SColor

@Composable
fun AuctionListImage(data: AuctionListImageData) {
    // Null, empty and whitespace-only URLs all take the placeholder branch, so the async loader is
    // only called with a non-blank URL.
    when (!data.url.isNullOrBlank()) {
        true -> {
            SahiAsyncImage(
                SahiAsyncImageData(
                    url = data.url,
                    contentDescription = AUCTION_IMAGE,
                    tbCookies = data.tbCookies,
                    contentScale = data.contentScale,
                ).apply {
                    // The modifier is set on the built data object through apply rather than
                    // passed to its constructor.
                    modifier = Modifier
                        .width(112.dp)
                        .height(84.dp)
                        .testTag(AUCTION_IMAGE)
                }
            )
        }

        false -> {
            // The background is applied before the padding, so it fills the whole padded box: 36 +
            // 40 + 36 = 112 dp wide and 28 + 28 + 28 = 84 dp high, the same size as the loaded
            // image.
            Icon(
                modifier = Modifier
                    .background(SColor.Global.Helper.helper)
                    .padding(horizontal = 36.dp, vertical = 28.dp)
                    .width(40.dp)
                    .height(28.dp)
                    .testTag(AUCTION_ICON),
                painter = painterResource(id = R.drawable.H),
                contentDescription = AUCTION_ICON,
                tint = Color(0xFFD7D7D7),
            )
        }
    }
}
