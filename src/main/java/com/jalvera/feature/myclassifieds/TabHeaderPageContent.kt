package com.jalvera.feature.myclassifieds

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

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
        // This runs during composition, so every recomposition of a non-current page with
        // non-empty text repeats the load; the flip maps a stored index of 1 to 0 and anything
        // else to 1.
        if (text.isNotEmpty() && pagerState.currentPage != pageIndex) {
            viewModel.setLoading(false)
            val selectedTabIndex = if (uiState.selectedTabIndex == 1) 0 else 1
            viewModel.fetchMyClassifieds(selectedTabIndex)
        }
        // The callback is invoked on every composition of every page, not only the visible one.
        onTabChanged?.invoke(pageIndex)
        MyClassifiedsList(viewModel = viewModel, isActive = pageIndex == 0, uiState, detailResultRequest = launcher)
    }
}
