package com.jalvera.common.components.ui.slider

import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData

/**
 * One page of the slider: the image it shows, an optional overlay drawn over it, and for a video
 * page the video it opens.
 */
data class ImageSliderItemData(
    val imageData: SahiAsyncImageData? = null,
    val pageHoverData: PageHoverData? = null,
    val mediaType: MediaType = MediaType.IMAGE,
    val videoUrl: String? = null
) {
    enum class MediaType {
        IMAGE,
        VIDEO
    }
}
