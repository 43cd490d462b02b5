/*
 * Lets a lazy list item render the detail header by passing the image viewer navigation callback
 * through to buyNowDetailHeader.
 */
package com.jalvera.london.ui.buynow.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvera.london.ui.imageviewer.navigation.ImageViewerArg

internal class BuyNowDetailContentImageViewerItem(
    private val onNavigateImageViewer: (ImageViewerArg) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        buyNowDetailHeader(onNavigateImageViewer)
    }
}
