package com.jalvera.feature.london.ui.buynow.detail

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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.components.ui.slider.floorMod
import com.jalvera.common.feature.LocalLegacyAppBridge
import kotlinx.coroutines.flow.update

@Composable
fun ImageSection(
    onImageClick: (Int, List<String>?) -> Unit,
    viewModel: BuyNowDetailViewModel = hiltViewModel(),
) {
    val appBridge = LocalLegacyAppBridge.current
    val imagePagerIndex by viewModel.downloadStateFlow.collectAsStateWithLifecycle()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Any state other than Success leaves images null and the count 0, so every page gets a null
    // URL.
    val detail = (uiState as? BuyNowDetailUiState.Success)?.data
    val images = detail?.images
    val imagesCount = images?.size ?: 0
    // Page near the middle of the pager that shows the first image
    val initialPage = 500 - floorMod(500, imagesCount)
    // The pager opens at the stored page, not at initialPage.
    val initialOffset = imagePagerIndex.first
    // A large page count lets the images scroll around in a loop
    val pagerState = rememberPagerState(initialPage = initialOffset, pageCount = { 1000 })

    // Keyed on the requested page only, so a request for the page already stored does not run
    // again.
    LaunchedEffect(imagePagerIndex.first) {
        // The second flag marks a pending scroll request; clearing it before scrolling keeps the
        // request from being handled twice.
        if (imagePagerIndex.second) {
            viewModel.downloadStateFlow.update { it.copy(second = false) }
            pagerState.scrollToPage(imagePagerIndex.first)
        }
    }
    Box(contentAlignment = Alignment.TopStart) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .height(260.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) { page ->
            val adjustedIndex = floorMod(page - initialPage, imagesCount)
            val imageUrl = images?.getOrNull(adjustedIndex)?.url
            SahiAsyncImage(
                data = SahiAsyncImageData(
                    imageUrl,
                    null,
                    appBridge.getHeaders(),
                    ContentScale.Crop,
                ).apply {
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable {
                            // Missing mega URLs become empty strings so the list keeps one entry
                            // per image, in image order.
                            val vendorNames = images?.map { it.megaPhotoUrl ?: "" }
                            onImageClick(page, vendorNames)
                        }
                }
            )
        }
        // Image index information
        ImageIndexInfo(
            scope = this,
            state = pagerState,
        )
        // Add note button
        AddNoteButton(
            scope = this,
        )
    }
}
