/*
 * Draws one Material 3 tab per title and ties each tab to a page of a pager. A tab click runs a
 * coroutine in the given scope. That coroutine may refetch classifieds, reports the new tab,
 * animates the pager to the tab's page and then re-aligns the matching list. handleTabSelected
 * only forwards to launchTabSelection, which does all of this work. Both the selected state and
 * the title color come from pagerState.currentPage, so they follow swipes as well as clicks.
 */
package com.jalvera.feature.myclassifieds

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor15
import com.ixterio.theme.SColor
import com.ixterio.theme.fontFamily
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabHeaderTabs(
    private val tabs: List<String>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val isShowSearchBar: Boolean,
    private val viewModel: MyClassifiedsViewModel,
    private val uiState: MyClassifiedsUiState,
    private val onTabChanged: ((Int) -> Unit)?,
    private val onGoingProcessListState: LazyListState,
    private val completedProcessListState: LazyListState
) {

    @Composable
    fun renderTabs() {
        tabs.forEachIndexed { index, title ->
            val isSelected = pagerState.currentPage == index
            // The key list covers every captured value, so the lambda is rebuilt when any of them
            // changes instead of keeping a stale uiState or index.
            val onClick = remember(
                scope,
                isShowSearchBar,
                viewModel,
                uiState,
                pagerState,
                index,
                onTabChanged,
                onGoingProcessListState,
                completedProcessListState
            ) {
                {
                    handleTabSelected(
                        scope = scope,
                        isShowSearchBar = isShowSearchBar,
                        viewModel = viewModel,
                        uiState = uiState,
                        pagerState = pagerState,
                        index = index,
                        onTabChanged = onTabChanged,
                        onGoingProcessListState = onGoingProcessListState,
                        completedProcessListState = completedProcessListState,
                    )
                }
            }
            // The title color repeats the isSelected test: the selected color for the current page
            // and paletteColor15 for the others.
            Tab(
                selected = isSelected,
                onClick = onClick,
                modifier = Modifier.background(SColor.Global.white),
                text = {
                    Text(
                        text = title, color = if (pagerState.currentPage == index) SColor.Primitive.selectedColor else paletteColor15, fontSize = 12.sp,
                        fontFamily = fontFamily
                    )
                })
        }
    }

    companion object {
        // Selects the tab's page, then re-aligns the page's list to its first visible item.
        private fun launchTabSelection(
            scope: CoroutineScope,
            isShowSearchBar: Boolean,
            viewModel: MyClassifiedsViewModel,
            uiState: MyClassifiedsUiState,
            pagerState: PagerState,
            index: Int,
            onTabChanged: ((Int) -> Unit)?,
            onGoingProcessListState: LazyListState,
            completedProcessListState: LazyListState,
        ) {
            scope.launch {
                // The refetch happens only while the search bar is shown, and loading is cleared
                // before the fetch starts.
                if (isShowSearchBar) {
                    viewModel.setLoading(false)
                    // A stored index of 1 fetches index 0, and any other value fetches 1. For
                    // example, 0 fetches 1 and 2 also fetches 1.
                    val selectedTabIndex = if (uiState.selectedTabIndex == 1) 0 else 1
                    viewModel.fetchMyClassifieds(selectedTabIndex)
                }
                // This check runs before the scroll, so currentPage is still the old page.
                // Clicking the tab that is already current therefore skips the callback.
                if (pagerState.currentPage != index) {
                    onTabChanged?.invoke(index)
                }
                // This call suspends until the animation ends, so the list adjustment below runs
                // on the settled page.
                pagerState.animateScrollToPage(index)
                // Index 0 takes the ongoing list, and every other index takes the completed list.
                val listState = if (index == 0) {
                    onGoingProcessListState
                } else {
                    completedProcessListState
                }
                // Scrolling to the current first visible item with the default offset of zero
                // aligns that item's top edge and drops any partial offset.
                listState.animateScrollToItem(listState.firstVisibleItemIndex)
            }
        }

        private fun handleTabSelected(
            scope: CoroutineScope,
            isShowSearchBar: Boolean,
            viewModel: MyClassifiedsViewModel,
            uiState: MyClassifiedsUiState,
            pagerState: PagerState,
            index: Int,
            onTabChanged: ((Int) -> Unit)?,
            onGoingProcessListState: LazyListState,
            completedProcessListState: LazyListState,
        ) {
            launchTabSelection(
                scope,
                isShowSearchBar,
                viewModel,
                uiState,
                pagerState,
                index,
                onTabChanged,
                onGoingProcessListState,
                completedProcessListState
            )
        }
    }
}
