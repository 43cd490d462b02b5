/*
 * Opens the image viewer at a given position over the auction's mega photo URLs, as a no-argument
 * callback.
 */
package com.jalvera.london.ui.sealed.detail

import com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionDetailResponse
import com.jalvera.london.ui.imageviewer.navigation.ImageViewerArg

private class ImageViewerOpener(
    private val navigateToImageViewer: (ImageViewerArg) -> Unit,
    private val index: Int,
    private val data: SealedAuctionDetailResponse?,
) : () -> Unit {

    override fun invoke() {
        // Missing URLs become empty entries, so positions still line up with index.
        val imageUrls =
            data?.images.takeIf {
                data != null
            }?.map { image ->
                image.megaPhotoUrl ?: ""
            }

        navigateToImageViewer(ImageViewerArg(index, imageUrls))
    }
}
