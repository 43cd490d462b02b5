/*
 * Shows an 80 dp circular profile picture: a non-empty URL is loaded through SahiAsyncImage with
 * headers from the legacy app bridge, otherwise a bordered circle with a tinted placeholder icon
 * is drawn.
 */
package com.jalvera.feature.accountinformation.personalinformation.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.extensions.testTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.R
import com.ixterio.theme.SColor

@Composable
fun CircleProfilePhotoView(imageUrl: String? = null) {
    // The bridge is read from the composition local, and its getHeaders() result is passed to the
    // image request as tbCookies.
    val legacyAppBridgeProvider = LocalLegacyAppBridge.current

    // Both null and an empty string fall to the placeholder branch, so the image loader never gets
    // a blank URL.
    if (!imageUrl.isNullOrEmpty()) {
        SahiAsyncImage(
            data = SahiAsyncImageData(
                url = imageUrl,
                "",
                tbCookies = legacyAppBridgeProvider.getHeaders(),
                contentScale = ContentScale.Fit
            ).apply {
                // The modifier is set on the data object after it is built; clipping to a circle
                // at 80 dp matches the placeholder's size.
                modifier = Modifier
                    .clip(CircleShape)
                    .size(80.dp)
            }
        )
    } else {
        // Placeholder icon shown when there is no profile photo
        Box(
            modifier = Modifier
                .size(80.dp)
                .clip(CircleShape)
                .border(width = 1.5.dp, color = paletteColor17, shape = CircleShape)
                .background(color = SColor.Global.Helper.helper)
                .testTag("PROFILEIMAGE"),
            contentAlignment = Alignment.Center
        ) {
            // The 34 dp icon is centred in the 80 dp box and tinted like the border; its null
            // contentDescription marks it as decorative.
            Image(
                painter = painterResource(id = R.drawable.i3),
                contentDescription = null,
                modifier = Modifier.size(34.dp),
                colorFilter = ColorFilter.tint(color = paletteColor17),
                contentScale = ContentScale.Fit
            )
        }
    }
}
