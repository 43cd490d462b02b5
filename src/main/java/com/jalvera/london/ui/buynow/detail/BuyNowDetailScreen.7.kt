package com.jalvera.london.ui.buynow.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.components.ui.slider.logicalIndex
import com.jalvera.common.feature.SahiApplication
import com.jalvera.london.ui.imageviewer.navigation.ImageViewerArg
import kotlinx.coroutines.flow.update

@Composable
private fun ImageSection(
    onNavigateImageViewer: (ImageViewerArg) -> Unit,
    viewModel: BuyNowDetailViewModel = hiltViewModel()
) {
    val context = LocalContext.current

    val imagePagerIndex by
        viewModel.tabSelectionState
            .collectAsStateWithLifecycle()

    val state by viewModel.detailUiStateFlow.collectAsStateWithLifecycle()
    // Any state other than Success leaves data null, which gives zero pages and no click action.
    val data = (state as? Success)?.data
    val pageCount = data?.images?.size ?: 0
    // Page at which the first image is shown, near the middle of the pager
    val startIndex = 500 - logicalIndex(500, pageCount)

    // The pager reports 1000 pages so it can be swiped endlessly in both directions; each page
    // maps back to an image through logicalIndex, so images repeat around the virtual range.
    val pagerState = rememberPagerState(
        initialPage = imagePagerIndex.first,
        pageCount = { 1000 }
    )

    // Keyed on the page only; the scroll runs just when the pair's flag is true, and the flag is
    // cleared first so the same request is not replayed when the effect restarts.
    LaunchedEffect(imagePagerIndex.first) {
        if (imagePagerIndex.second) {
            viewModel.tabSelectionState.update {
                it.copy(second = false)
            }
            pagerState.scrollToPage(imagePagerIndex.first)
        }
    }

    Box(contentAlignment = Alignment.TopStart) {
        HorizontalPager(
            modifier = Modifier
                .height(260.dp)
                .fillMaxWidth(),
            state = pagerState,
            verticalAlignment = Alignment.Top
        ) { page ->
            val virtualIndex = page - startIndex
            // With no images pageCount is 0, so getOrNull gets no url and the image is built with
            // a null model.
            val logicalIndex = logicalIndex(virtualIndex, pageCount)
            val model = data?.images?.getOrNull(logicalIndex)?.url
            // Search params stay null when the application context is not a SahiApplication.
            val params = (context.applicationContext as? SahiApplication)?.appBridgeProvider()?.searchParams
            val imageData = SahiAsyncImageData(model, null, params, ContentScale.Crop)
            imageData.modifier(
                Modifier
                    .fillMaxSize()
                    .clickable(
                        onClick = {
                            data?.images?.let {
                                // initialPage is the virtual pager page, not the image position,
                                // so the viewer receives an index in the 0..999 range.
                                onNavigateImageViewer(
                                    ImageViewerArg(
                                        title = data.title.toString(),
                                        images = it,
                                        initialPage = page
                                    )
                                )
                            }
                        }
                    )
            )
            SahiAsyncImage(imageData)
        }

        ImageIndexInfo(pagerState = pagerState)
        AddNoteButton()
    }
}
