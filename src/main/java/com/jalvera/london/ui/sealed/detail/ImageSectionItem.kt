/*
 * Places the image section inside a lazy list item, handing the image viewer navigation callback
 * through unchanged.
 */
package com.jalvera.london.ui.sealed.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvera.london.ui.imageviewer.navigation.ImageViewerArg

@Composable
internal fun LazyItemScope.ImageSectionItem(
    navigateToImageViewer: (ImageViewerArg) -> Unit
) {
    ImageSection(navigateToImageViewer)
}
