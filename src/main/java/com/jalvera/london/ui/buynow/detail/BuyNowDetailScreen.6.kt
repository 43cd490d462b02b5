package com.jalvera.london.ui.buynow.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.ui.slider.realPageIndex

/**
 * The BoxScope receiver is what allows align(BottomCenter). The default viewModel shares the
 * screen's detail state.
 */
@Composable
fun BoxScope.ImageIndexInfo(
    pagerState: PagerState,
    viewModel: BuyNowDetailViewModel = hiltViewModel()
) {
    val uiState by viewModel.detailUiStateFlow.collectAsStateWithLifecycle()
    val data = (uiState as? BuyNowDetailUiState.Success)?.data
    val images = data?.images

    // The label appears only on a Success state that has at least one image. On Loading, Error, a
    // null list or an empty list nothing is drawn, so the label never shows "1 / 0".
    if (images?.isNotEmpty() == true) {
        // 1-based position of the shown image
        val currentIndex = realPageIndex(pagerState.currentPage, images.size) + 1
        val indexText = "$currentIndex / ${images.size}"

        // The first padding sits outside the background and lifts the pill 16dp off the bottom.
        // The second padding sits inside it and spaces the text from the rounded edge.
        Text(
            text = indexText,
            color = Color.White,
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(bottom = 16.dp)
                .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(24.dp))
                .align(Alignment.BottomCenter)
                .padding(horizontal = 8.dp, vertical = 4.dp)
        )
    }
}
