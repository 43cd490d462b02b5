/*
 * Draws a row of Material 3 tabs tied to a PagerState and moves the pager when a tab is tapped.
 * renderTabs builds each Tab, whose click runs launchScrollToPage, which starts
 * sellerListScrollToPage in the given scope. Tab selection and title colour both compare
 * currentPage with the tab index, so they change together.
 */
package com.jalvera.feature.london.ui.seller.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.jalvera.feature.london.ui.theme.mediumGray
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Draws one tab per title; clicking a tab scrolls the pager to that page. */
class SellerListSuccessTabsRenderer(
    private val tabs: List<String>,
    private val pagerState: PagerState,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val listState: LazyListState,
    private val secondListState: LazyListState,
) {
    @Composable
    fun renderTabs() {
        tabs.forEachIndexed { index, title ->
            val selected = pagerState.currentPage == index
            // Keyed on the scope, pager, index and both list states, so the click lambda is
            // rebuilt only when one of them changes; the title is not a key because the click does
            // not use it.
            val onClick = remember(coroutineScope, pagerState, index, listState, secondListState) {
                { launchScrollToPage(coroutineScope, pagerState, index, listState, secondListState) }
            }
            Tab(
                selected = selected,
                onClick = onClick,
                text = { TabTitle(title, pagerState, index) },
            )
        }
    }
    companion object {
        fun launchScrollToPage(
            coroutineScope: kotlinx.coroutines.CoroutineScope,
            pagerState: PagerState,
            index: Int,
            listState: LazyListState,
            secondListState: LazyListState,
        ) {
            // The scroll calls suspend and onClick does not, so the work runs in a coroutine and
            // the tap returns at once.
            coroutineScope.launch {
                sellerListScrollToPage(pagerState, index, listState, secondListState)
            }
        }
    }
}

/** Tab title; the selected tab's title is drawn in the primary colour. */
@Composable
private fun TabTitle(title: String, pagerState: PagerState, index: Int) {
    Text(
        text = title,
        color = if (pagerState.currentPage == index) SColor.Primitive.primary() else mediumGray,
        modifier = Modifier.padding(16.dp),
        style = STypography.Surface.title(),
        textAlign = TextAlign.Center
    )
}

/** Scrolls the list of the page shown to its top, then moves the pager to [index]. */
private suspend fun sellerListScrollToPage(
    pagerState: PagerState,
    index: Int,
    listState: LazyListState,
    secondListState: LazyListState,
) {
    // Only pages 0 and 1 have a list to reset; on any other page this step is skipped. For
    // example, on page 1, tapping tab 0 scrolls secondListState to item 0 and then moves to page
    // 0.
    when (pagerState.currentPage) {
        0 -> listState.animateScrollToItem(0)
        1 -> secondListState.animateScrollToItem(0)
    }
    // Starts only after the list reset above has finished, since both calls suspend in turn.
    pagerState.animateScrollToPage(index)
}
