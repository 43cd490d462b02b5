/*
 * Renders the most-favorite listing screen: a sort dialog, a favorite-state dialog and a lazy list
 * of results, all driven by the view model's UI state. The caller owns the MutableState flags, the
 * sheet state and the coroutine scope, and shares them with this class, so setting a flag here or
 * in a row handler recomposes the caller's screen. The list shows a sticky header and a loading
 * item in every state, and adds a summary item and result rows only for Success. Reaching the last
 * row asks the view model for more items, and row clicks either open the detail screen or pass the
 * item to the user-actions handler, which works with the bottom sheet.
 */
package com.jalvera.feature.mostfavorite

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.components.ui.divider.SDivider
import com.jalvera.common.components.ui.divider.SDividerData
import com.jalvera.feature.mostfavorite.view.SearchResultItem
import com.jalvera.feature.mostfavorite.view.favoriteDialog.FavoriteStateDialog
import com.jalvera.feature.mostfavorite.view.sorting.SortOptionDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the caller's state so that renderContent can draw the dialogs and the list from one place.
 * The three MutableState fields are shared with the caller and with the row handlers, not copied.
 */
internal class MostFavoriteScreenContent(
    private val viewModel: MostFavoriteViewModel,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val paddingValues: PaddingValues,
    private val uiState: State<MostFavoriteUIState>,
    private val legacyAppNavigator: LegacyAppNavigatorProvider,
    private val context: Context,
    private var sortSheetVisible: MutableState<Boolean>,
    private var favoriteDialogFlag: MutableState<Boolean>,
    private var bottomSheetType: MutableState<BottomSheetType?>,
) {

    companion object {
        /**
         * Adds items in a fixed order: sticky header, loading item, then the summary item and the
         * result rows only when the state is Success. For any other state, the list has just the
         * header and the loading item.
         */
        @OptIn(ExperimentalFoundationApi::class)
        fun LazyListScope.buildLazyColumn(
            coroutineScope: CoroutineScope,
            modalSheetState: ModalBottomSheetState,
            sortSheetVisible: MutableState<Boolean>,
            uiState: State<MostFavoriteUIState>,
            viewModel: MostFavoriteViewModel,
            legacyAppNavigator: LegacyAppNavigatorProvider,
            context: Context,
            bottomSheetType: MutableState<BottomSheetType?>,
        ) {

            stickyHeader {
                with(StickyHeaderContent(coroutineScope, modalSheetState, bottomSheetType, sortSheetVisible)) {
                    renderStickyHeader()
                }
            }

            item {
                LoadingItemContent(uiState = uiState)
            }

            val successState = uiState.value as? MostFavoriteUIState.Success
            successState?.let {
                item {
                    with(MostFavoriteItemRenderer(successState)) { renderItem() }
                }

                // A null list becomes empty, so no rows and no paging effect are added.
                val resultList = successState.mostFavoriteList?.toMutableList() ?: emptyList()
                // Lazy list keys must be unique. A row without a classifiedId gets an index-based
                // key instead, so that null ids do not collide.
                itemsIndexed(
                    items = resultList,
                    key = { index, item -> item?.classifiedId ?: "no_id_$index" },
                ) { index, item ->
                    // Fast scroll to bottom detection
                    if (index > (successState.mostFavoriteList?.lastIndex ?: 0) - 1) {
                        // The condition above holds only for the last row. For example, with 20
                        // items, lastIndex is 19, so only index 19 passes "> 18". Keying the
                        // effect on lastIndex runs the load once per list length. When new items
                        // arrive, the new last row triggers it again.
                        LaunchedEffect(successState.mostFavoriteList?.lastIndex) {
                            viewModel.loadMostFavorites()
                        }
                    }

                    if (index == 0) {
                        LaunchedEffect(resultList.firstOrNull()?.classifiedId) {
                        }
                    }

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each click builds a new opener or handler. The secondary-click handler
                        // receives the sheet state and bottomSheetType, so it can open the sheet
                        // in the right mode.
                        SearchResultItem(
                            data = item,
                            onPrimaryClick = { classified -> MostFavoriteDetailOpener(legacyAppNavigator, context)(classified) },
                            onSecondaryClick = { model ->
                                MostFavoriteUserActionsHandler(
                                    coroutineScope,
                                    viewModel,
                                    modalSheetState,
                                    bottomSheetType
                                )(model)
                            }
                        )
                        // Dividers go only between rows, never after the last one.
                        if (index != resultList.size - 1) {
                            SDivider(SDividerData())
                        }
                    }
                }
            }
        }
    }

    /**
     * The dialogs are drawn before the list whenever their flags are set. They read
     * viewModel.uiStateFlow.value directly rather than the uiState field.
     */
    @Composable
    fun BoxScope.renderContent() {
        if (sortSheetVisible.value) {
            // Outside Success, the dialog gets an empty sort list. Dismissing and selecting both
            // clear the flag, and only selecting passes the chosen option to the view model.
            SortOptionDialog(
                data = (viewModel.uiStateFlow.value as? MostFavoriteUIState.Success)?.sortList
                    ?: mutableListOf(),
                onDismissRequest = { sortSheetVisible.value = false },
                onItemSelected = {
                    sortSheetVisible.value = false
                    viewModel.selectSortOption(it)
                }
            )
        }

        if (favoriteDialogFlag.value) {
            val uiState = (viewModel.uiStateFlow.value as? MostFavoriteUIState.Success)
            // With no selected item, the id falls back to 0L. When the favorite state changes, the
            // flag is cleared, the sheet is hidden, and the view model gets a copy of the selected
            // item with the new isFavorite value. If the state is no longer Success, it gets null
            // instead.
            FavoriteStateDialog(
                classifiedId = uiState?.selectedItem?.classifiedId?.toLong() ?: 0L,
                classifiedSource = "MOST_FAVORITE_LIST",
                onAddedToFavorite = { isFavoriteNew ->
                        favoriteDialogFlag.value = false
                        coroutineScope.launch {
                            // hide() is a suspend call, so it has to be launched in the scope
                            // rather than called directly from the callback.
                            modalSheetState.hide()
                        }
                        viewModel.replaceResultItem(
                            (viewModel.uiStateFlow.value as? MostFavoriteUIState.Success)
                                ?.selectedItem?.copy(
                                    isFavorite = isFavoriteNew
                                )
                        )
                },
                onDismissDialog = {
                    favoriteDialogFlag.value = false
                    coroutineScope.launch {
                        modalSheetState.hide()
                    }
                }
            )
        }

        // The list fills the screen on a white background and applies the caller's padding values.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(paddingValues = paddingValues),
        ) {
            buildLazyColumn(
                coroutineScope = coroutineScope,
                modalSheetState = modalSheetState,
                sortSheetVisible = sortSheetVisible,
                uiState = uiState,
                viewModel = viewModel,
                legacyAppNavigator = legacyAppNavigator,
                context = context,
                bottomSheetType = bottomSheetType,
            )
        }
    }

}
