package com.jalvera.feature.myclassifieds

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

class TabHeaderPageContent(
    private val text: String,
    private val pagerState: PagerState,
    private val viewModel: MyClassifiedsViewModel,
    private val uiState: MyClassifiedsUiState,
    private val onTabChanged: ((Int) -> Unit)?,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {

    @Composable
    fun renderPageContent(pagerScope: PagerScope, pageIndex: Int) {
        // This runs when the text or current page changes, not on every recomposition; the
        // flip maps a stored index of 1 to 0 and anything else to 1.
        LaunchedEffect(text, pagerState.currentPage, pageIndex) {
            if (text.isNotEmpty() && pagerState.currentPage != pageIndex) {
                viewModel.setLoading(false)
                val selectedTabIndex = if (uiState.selectedTabIndex == 1) 0 else 1
                viewModel.fetchMyClassifieds(selectedTabIndex)
            }
        }
        // The callback is invoked only when this page becomes the current one.
        LaunchedEffect(pagerState.currentPage, pageIndex) {
            if (pagerState.currentPage == pageIndex) onTabChanged?.invoke(pageIndex)
        }
        MyClassifiedsList(viewModel = viewModel, isActive = pageIndex == 0, uiState, detailResultRequest = launcher)
    }
}
