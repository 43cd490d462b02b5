/*
 * Renders one row of the classifieds lazy list and may trigger loading the next page. It reads the
 * row from items, while the paging check uses allItems and classifiedsList. A click resets filters
 * without refreshing, clears loading when the search bar is shown, and opens the detail screen
 * through the result launcher.
 */
package com.jalvera.feature.myclassifieds

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.feature.myclassifieds.model.ClassifiedsUiModel
import com.jalvera.feature.myclassifieds.ui.ClassifiedItem

class MyClassifiedsItemContent(
    private val items: List<ClassifiedsUiModel>,
    private val totalClassifiedsCount: Int?,
    private val allItems: List<ClassifiedsUiModel>,
    private val classifiedsList: List<ClassifiedsUiModel>,
    private val viewModel: MyClassifiedsViewModel,
    private val isActive: Boolean,
    private val uiState: MyClassifiedsUiState,
    private val context: Context,
    private val legacyAppNavigator: LegacyAppNavigatorProvider,
    private val detailResultRequest: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Load the next page when the list is scrolled close to its end.
        if ((totalClassifiedsCount == null || totalClassifiedsCount != allItems.size) &&
            classifiedsList.size >= 9 && index == allItems.size - 4
        ) {
            // With isActive true, nextStatus is 1 and nextOffset receives 0. With isActive false,
            // nextStatus is 0 and nextOffset receives 1.
            val nextStatus = if (isActive) 1 else 0
            val nextOffset = viewModel.nextOffset(nextStatus xor 1)
            viewModel.fetchMyClassifieds(showLive = nextStatus, limit = nextOffset, loadMore = true)
        }
        // The lambda receives the clicked model, which is then used for navigation.
        ClassifiedItem(item = item) { model ->
            viewModel.updateFilters(resetFilter = true, shouldRefresh = false)
            if (uiState.showSearchBar) {
                viewModel.setLoading(isLoading = false)
            }
            openClassifiedDetail(
                context,
                classified = model,
                navigator = legacyAppNavigator,
                detailResultRequest = detailResultRequest
            )
        }
    }
}
