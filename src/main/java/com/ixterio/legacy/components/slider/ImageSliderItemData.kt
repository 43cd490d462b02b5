package com.ixterio.legacy.components.slider

import com.ixterio.legacy.components.asyncimage.SahiAsyncImageData

/**
 * One page of the slider: the image it shows and an optional overlay drawn over it.
 */
data class ImageSliderItemData(
    val imageData: SahiAsyncImageData? = null,
    val hoverData: PageHoverData? = null
)
