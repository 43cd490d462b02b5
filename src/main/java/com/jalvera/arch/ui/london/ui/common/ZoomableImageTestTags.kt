/*
 * Holds the one tag string that ZoomableImage uses as both test tag and content description.
 */
package com.jalvera.arch.ui.london.ui.common

internal object ZoomableImageTestTags {
    const val ZOOMABLE_IMAGE = "zoomable_image"
}
