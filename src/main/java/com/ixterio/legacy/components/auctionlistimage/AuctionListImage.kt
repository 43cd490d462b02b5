/*
 * Renders an auction list thumbnail. When the data has a non-blank url, it loads that image
 * through SahiAsyncImage and passes along the cookies and content scale. Otherwise it draws a
 * tinted placeholder icon on a themed background. Each branch uses one tag as both its test tag
 * and its content description, so UI tests can tell which branch rendered.
 */
package com.ixterio.legacy.components.auctionlistimage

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
import com.ixterio.legacy.components.asyncimage.SahiAsyncImage
import com.ixterio.legacy.components.asyncimage.SahiAsyncImageData
import com.ixterio.legacy.components.auctionlistimage.AuctionListImageTestTags.TAG_AUCTION_ICON
import com.ixterio.legacy.components.auctionlistimage.AuctionListImageTestTags.TAG_AUCTION_IMAGE
import com.ixterio.legacy.components.extensions.testAutomationTag
import com.ixterio.legacy.components.theme.themeColor26
import com.ixterio.legacy.library.R

/**
 * Both branches take the same 112 by 84 dp space. The placeholder is 40 dp wide plus 36 dp of
 * padding on each side (112), and 28 dp tall plus 28 dp above and below (84). Because padding
 * comes after background, the themed color fills that whole box.
 */
@Composable
internal fun AuctionListImage(data: AuctionListImageData) {
    // Null, empty and whitespace-only urls all fall through to the placeholder, so only a url with
    // visible characters reaches SahiAsyncImage.
    if (!data.url.isNullOrBlank()) {
        SahiAsyncImage(
            SahiAsyncImageData(
                url = data.url,
                contentDescription = TAG_AUCTION_IMAGE,
                tbCookies = data.tbCookies,
                contentScale = data.contentScale,
            ).apply {
                // The modifier is set on the data object through apply after construction, and it
                // fixes the loaded image at 112 by 84 dp.
                modifier =
                    Modifier
                        .width(112.dp)
                        .height(84.dp)
                        .testAutomationTag(TAG_AUCTION_IMAGE)
            },
        )
    } else {
        // Placeholder icon shown when there is no image url
        Icon(
            modifier = Modifier
                .background(themeColor26)
                .padding(horizontal = 36.dp, vertical = 28.dp)
                .width(40.dp)
                .height(28.dp)
                .testAutomationTag(
                    TAG_AUCTION_ICON,
                ),
            painter = painterResource(R.drawable.auction_placeholder),
            contentDescription = TAG_AUCTION_ICON,
            tint = Color(0xFFD7D7D7),
        )
    }
}
