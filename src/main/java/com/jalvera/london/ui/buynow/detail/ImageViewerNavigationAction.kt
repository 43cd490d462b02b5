/*
 * Click action that opens the image viewer at a stored index with the response's photo URLs.
 */
package com.jalvera.london.ui.buynow.detail

import com.jalvera.london.data.remote.model.buynow.detail.BuyNowDetailResponse
import com.jalvera.london.ui.imageviewer.navigation.ImageViewerArg

class ImageViewerNavigationAction(
    private val onNavigateImageViewer: (ImageViewerArg) -> Unit,
    private val index: Int,
    private val data: BuyNowDetailResponse?
) : () -> Unit {
    override fun invoke() {
        onNavigateImageViewer.invoke(
            ImageViewerArg(
                index,
                data?.images?.map { it.megaPhotoUrl.orEmpty() }
            )
        )
    }
}
