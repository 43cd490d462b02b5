/*
 * Groups one image at three sizes, and each size may be null on its own.
 */
package com.jalvera.classifieddetail.ui.discoveryInfluencer

import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData

data class ImageUrl(
    val largeImageUrl: SahiAsyncImageData?,
    val smallImageUrl: SahiAsyncImageData?,
    val mediumImageUrl: SahiAsyncImageData?
)
