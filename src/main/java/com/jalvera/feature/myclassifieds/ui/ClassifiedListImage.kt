/*
 * Draws a listing's thumbnail in a fixed box with a thin coloured frame. If the data has no usable
 * URL, it shows a bundled placeholder drawable on an amber frame. Otherwise it loads the remote
 * image through SahiAsyncImage, forwarding the cookies and content scale from the data, on a
 * palette-coloured frame. Both branches share the same size and frame, so list rows keep one
 * height whether or not an image exists.
 */
package com.jalvera.feature.myclassifieds.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.extensions.testTag
import com.jalvera.feature.myclassifieds.R
import com.jalvera.feature.myclassifieds.data.ClassifiedListImageData
import com.jalvera.feature.myclassifieds.theme.amber

@Composable
fun ClassifiedListImage(data: ClassifiedListImageData) {
    val imageUrl = data.url
    // isNullOrBlank sends null, empty and whitespace-only URLs such as "   " to the placeholder,
    // so the async loader only ever receives a non-blank URL.
    if (imageUrl.isNullOrBlank()) {
        // No image URL: show the local placeholder drawable
        Image(
            painter = painterResource(id = R.drawable.imageRes8),
            contentDescription = null,
            modifier = Modifier
                .background(amber)
                .padding(1.dp)
                .width(108.dp)
                .height(81.dp)
        )
    } else {
        SahiAsyncImage(
            SahiAsyncImageData(
                url = data.url,
                contentDescription = null,
                tbCookies = data.tbCookies,
                contentScale = data.contentScale
            ).apply {
                // The modifier is assigned after construction through apply. Order matters: the
                // background is drawn over the full outer area, then padding(1.dp) insets the 108
                // by 81 dp content. The outer size is therefore 110 by 83 dp, which leaves a 1 dp
                // coloured frame. The test tag exists only on this remote-image branch.
                modifier = Modifier
                    .background(paletteColor17)
                    .padding(1.dp)
                    .width(108.dp)
                    .height(81.dp)
                    .testTag("my_classifieds_list_item_image")
            }
        )
    }
}
