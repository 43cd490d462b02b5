/*
 * Hosts a Compose search-result grid inside a classic Android view, so view-based callers drive it
 * through setter methods and receive user events through a listener. All screen state lives in one
 * MutableStateFlow that the composable collects. setLoading, updateFromData, setLayout and
 * resetState each replace that state with a modified copy. The composable branches on listState to
 * show the grid, a paging spinner or a loading skeleton. Reaching the last grid item sends a
 * next-page request through dispatchPaginationState to the listener, and the grid shows again once
 * updateFromData sets listState back to IDLE.
 */
package com.jalvera.base.searchresult

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.R
import com.jalvera.arch.util.ui.AddFavoriteOperationSource
import com.jalvera.arch.util.ui.FavoriteOperationPageView
import com.jalvera.base.searchresult.components.SearchResultItem
import com.jalvera.base.searchresult.model.ListState
import com.jalvera.base.searchresult.model.SearchResultItemData
import com.jalvera.base.searchresult.model.SearchResultUIState
import com.jalvera.common.components.ui.skeleton.VerticalGridSkeleton
import com.jalvera.common.components.ui.skeleton.VerticalGridSkeletonData
import com.ixterio.theme.SColor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class SearchResultScreen @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Stays null until setListener is called; every dispatch uses a safe call, so events raised
     * before then are dropped.
     */
    private var listener: SearchResultCustomScreenInterface? = null

    /**
     * Each writer uses update with copy, so every change emits a new value and recomposes the
     * collector below.
     */
    private val uiState: MutableStateFlow<SearchResultUIState> = MutableStateFlow(SearchResultUIState())

    /**
     * Both flags start true and change only in updateFromData; they decide which paging requests
     * dispatchPaginationState forwards.
     */
    private var prevPageEnabled = true
    private var nextPageEnabled = true

    @Composable
    override fun Content() {
        // The three lambdas route grid events to the private dispatch methods, which hand them to
        // the listener.
        SearchResultScreenCompose(
            getMoreData = { listState -> dispatchPaginationState(listState) },
            searchResultItemClick = { dataItem -> dispatchItemClick(dataItem) },
            onItemFavoriteClick = { dataItem -> dispatchFavoriteClick(dataItem) },
        )
    }

    @Composable
    fun SearchResultScreenCompose(
        getMoreData: (ListState) -> Unit,
        searchResultItemClick: (SearchResultItemData) -> Unit,
        onItemFavoriteClick: (SearchResultItemData) -> Unit,
    ) {
        val lazyListState = rememberLazyGridState()
        val dataState = uiState.collectAsStateWithLifecycle()
        // Keyed on scrollToTop, so the effect relaunches when the flag flips; setLoading sets it
        // true, and clearing it after the scroll stops the jump from repeating.
        LaunchedEffect(dataState.value.scrollToTop) {
            if (dataState.value.scrollToTop) {
                lazyListState.scrollToItem(0)
                uiState.update {
                    it.copy(scrollToTop = false)
                }
            }
        }

        Scaffold { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(SColor.Global.Helper.helper),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Any listState not matched below renders an empty column.
                when (dataState.value.listState) {
                    ListState.IDLE -> {
                        // Adaptive columns fit as many 160dp cells as the width allows; for
                        // example, a 400dp screen minus 16dp on each side leaves 368dp, which
                        // gives two 184dp columns.
                        LazyVerticalGrid(
                            columns = GridCells.Adaptive(minSize = 160.dp),
                            state = lazyListState,
                            contentPadding = PaddingValues(
                                horizontal = innerPadding.calculateLeftPadding(layoutDirection = LayoutDirection.Ltr) + 16.dp,
                            ),
                        ) {
                            // When a header view is set, it fills a whole row through maxLineSpan.
                            // Keying it by the view's hashCode gives a different FrameLayout its
                            // own item, and the factory reuses that exact view instance.
                            dataState.value.headerContentData?.let { layout ->
                                item(key = layout.hashCode(), span = { GridItemSpan(this.maxLineSpan) }) {
                                    AndroidView(
                                        factory = { layout },
                                        modifier = Modifier
                                            .padding(bottom = 1.dp)
                                            .fillMaxWidth()
                                            .align(Alignment.CenterHorizontally),
                                    )
                                }
                            }

                            items(
                                count = dataState.value.itemList.size,
                            ) {
                                // Request the next page once the last item is composed
                                if ((it > dataState.value.itemList.lastIndex - 1) && dataState.value.listState == ListState.IDLE) {
                                    // Keyed on lastIndex, so it fires once per list length; a page
                                    // that grows the list re-arms it for the new last item.
                                    LaunchedEffect(dataState.value.itemList.lastIndex) {
                                        val listState = ListState.NEXT_PAGINATING
                                        // When next paging is enabled, this writes listState
                                        // straight into the current state object rather than
                                        // through uiState.update, so the flow emits nothing and
                                        // the grid stays on screen; the request reaches the
                                        // listener through getMoreData below.
                                        if (nextPageEnabled) {
                                            dataState.value.listState = listState
                                        }
                                        // This runs even when next paging is disabled, and
                                        // dispatchPaginationState then drops the request because
                                        // nextPageEnabled is false.
                                        getMoreData(listState)
                                    }
                                }

                                Column(
                                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 4.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    SearchResultItem(
                                        data = dataState.value.itemList[it],
                                        searchResultItemClick = searchResultItemClick,
                                        onItemFavoriteClick = onItemFavoriteClick,
                                        isFavorite = dataState.value.isMobileSearchResultDirectFavorite,
                                    )
                                }
                            }
                        }
                    }

                    // PREV_PAGINATING and NEXT_PAGINATING show the same text and black spinner in
                    // place of the grid.
                    ListState.PREV_PAGINATING -> {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(text = stringResource(R.string.Tk))
                            CircularProgressIndicator(color = Color.Black)
                        }
                    }

                    ListState.NEXT_PAGINATING -> {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(text = stringResource(R.string.Tk))
                            CircularProgressIndicator(color = Color.Black)
                        }
                    }

                    ListState.LOADING -> {
                        // Columns depend on the physical pixel width: 1080px gives 2, 1600px gives
                        // 3 and 2560px gives 4. The range is inclusive, so 1440px still gives 2.
                        val widthPixels = context.resources.displayMetrics.widthPixels
                        VerticalGridSkeleton(
                            verticalGridSkeletonData = VerticalGridSkeletonData(
                                cellCount = when {
                                    widthPixels in 1441..2000 -> 3
                                    widthPixels > 2000 -> 4
                                    else -> 2
                                },
                                itemCount = 12,
                                itemHeight = 208.dp,
                                hasHeaderBanner = true,
                                hasBottomItem = true,
                            ),
                        )
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * A request is forwarded only when its direction is enabled. IDLE, LOADING or a disabled
     * direction falls through and is ignored without notice.
     */
    private fun dispatchPaginationState(listState: ListState) {
        if (prevPageEnabled && listState == ListState.PREV_PAGINATING) {
            listener?.onListStateChanged(ListState.PREV_PAGINATING)
            return
        }
        if (nextPageEnabled && listState == ListState.NEXT_PAGINATING) {
            listener?.onListStateChanged(ListState.NEXT_PAGINATING)
            return
        }
    }

    private fun dispatchItemClick(dataItem: SearchResultItemData) {
        listener?.onItemClick(dataItem)
    }

    /**
     * Adds fixed type strings from the two enums, so the listener knows the favorite tap came from
     * the search-result star.
     */
    private fun dispatchFavoriteClick(dataItem: SearchResultItemData) {
        listener?.onItemFavoriteClick(
            item = dataItem,
            addFavoriteOperationSource = AddFavoriteOperationSource.SEARCH_RESULT_STAR_POINT.type,
            favoriteOperationPageView = FavoriteOperationPageView.SHOPPING.type,
        )
    }

    /**
     * The header view appears as the first, full-width grid row whenever the list is IDLE.
     */
    fun setLayout(frameLayout: FrameLayout) {
        uiState.update {
            it.copy(headerContentData = frameLayout)
        }
    }

    /**
     * Replaces the grid with the skeleton and flags a scroll to the top, which the LaunchedEffect
     * above performs.
     */
    fun setLoading() {
        uiState.update {
            it.copy(listState = ListState.LOADING, scrollToTop = true)
        }
    }

    /**
     * Clears only the header; items, listState and the paging flags stay as they are.
     */
    fun resetState() {
        uiState.update {
            it.copy(
                headerContentData = null,
            )
        }
    }

    /**
     * Reads data.value once and does not collect it, so later changes to that flow reach this
     * screen only through another call.
     */
    fun updateFromData(
        data: MutableStateFlow<SearchResultUIState>,
        prevPageEnabled: Boolean,
        nextPageEnabled: Boolean,
    ) {
        // toMutableList copies the items into a new list. Setting IDLE here ends LOADING or
        // paginating and brings the grid back.
        uiState.update {
            it.copy(
                itemList = data.value.itemList.toMutableList(),
                offset = data.value.offset,
                listState = ListState.IDLE,
                isMobileSearchResultDirectFavorite = data.value.isMobileSearchResultDirectFavorite,
            )
        }
        // The flags are written after the state update, so the paging decisions for this page use
        // the new values.
        this.prevPageEnabled = prevPageEnabled
        this.nextPageEnabled = nextPageEnabled
    }

    fun setListener(listener: SearchResultCustomScreenInterface) {
        this.listener = listener
    }

    /**
     * onListStateChanged receives only PREV_PAGINATING or NEXT_PAGINATING, because those are the
     * only values dispatchPaginationState forwards.
     */
    interface SearchResultCustomScreenInterface {
        fun onListStateChanged(listState: ListState)
        fun onItemClick(item: SearchResultItemData)
        fun onItemFavoriteClick(
            item: SearchResultItemData,
            addFavoriteOperationSource: String,
            favoriteOperationPageView: String,
        )
    }
}
