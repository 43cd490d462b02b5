/*
 * Reads the image URLs and start index from the saved "params" argument, falling back to an empty
 * list and 0. pagerState must be assigned before getCurrentIndex runs.
 */
package com.jalvera.london.ui.imageviewer

import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.SavedStateHandle
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.london.ui.imageviewer.navigation.ImageViewerArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ImageViewerViewModel @Inject constructor(
    savedState: SavedStateHandle
) : SahiViewModel(savedState) {

    companion object

    private val imageViewerArg = savedStateHandle.get<ImageViewerArg>("params")

    lateinit var pagerState: PagerState
    val images = imageViewerArg?.imageUrlList.orEmpty()
    val initialIndex = imageViewerArg?.index ?: 0

    // Wraps the pager's current page into the range of the image list.
    fun getCurrentIndex(): Int {
        val currentPage = pagerState.currentPage
        val imageSize = images.size
        val mod = currentPage % imageSize
        // Page 7 with 5 images gives 2, and a remainder of -2 becomes 3.
        return mod.plus(imageSize.takeIf { mod < 0 } ?: 0)
    }


}
