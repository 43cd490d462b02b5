/*
 * Hosts the auction list inside a modal bottom sheet whose sheet shows AuctionListSortSheet and
 * whose body shows AuctionListDrawerContent. The one bottomSheetState field is passed to the
 * layout, to the sort sheet and to the drawer content, so all three act on the same sheet. The
 * sort sheet also gets the view model, the coroutine scope and sortSummaryState. Every other field
 * is passed straight through to the drawer content, which owns the list, drawer, launcher and
 * navigation wiring.
 */
package com.jalvera.feature.london.ui.regular.list

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.DrawerState as MaterialDrawerState
import androidx.compose.material3.DrawerState as Material3DrawerState

/**
 * The opt-in is needed because ModalBottomSheetLayout and ModalBottomSheetState are marked as
 * experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
private class AuctionListSheetContent(
    private val bottomSheetState: ModalBottomSheetState,
    private val viewModel: AuctionListViewModel,
    private val scope: CoroutineScope,
    private val sortSummaryState: androidx.compose.runtime.MutableState<String>,
    private val listState: androidx.compose.foundation.lazy.LazyListState,
    private val drawerState: MaterialDrawerState,
    private val unit: Unit,
    private val navigationDrawerState: Material3DrawerState,
    private val contentState: MutableState<*>,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val onItemClick: Function1<*, *>,
    private val onItemAction: Function2<*, *, *>,
    private val onLinkClick: Function1<*, *>,
    private val onBidClick: Function2<*, *, *>,
    private val onDetailClick: Function2<*, *, *>,
    private val navController: NavHostController
) {
    /**
     * Must run inside composition; it emits the layout once per call and keeps no state of its own
     * beyond the constructor fields.
     */
    @Composable
    fun invoke() {
        // The sheet lambda captures these locals rather than the fields, and the sort sheet
        // receives the same state object the layout is given below.
        val localBottomSheetState = bottomSheetState
        val localViewModel = viewModel
        val localScope = scope
        // The shape rounds only the top two corners by 10dp, so the sheet's bottom edge stays
        // square against the screen edge. Its background is fixed to white.
        ModalBottomSheetLayout(
            sheetContent = {
                AuctionListSortSheet(
                    viewModel = localViewModel,
                    scope = localScope,
                    state = localBottomSheetState,
                    summaryState = sortSummaryState,
                )
            },
            sheetState = bottomSheetState,
            sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
            sheetBackgroundColor = Color.White,
        ) {
            // The body lambda captures the list and drawer state in locals the same way. The
            // drawer content receives the scope field directly, the same object the sort sheet
            // gets.
            val localListState = listState
            val localDrawerState = drawerState
            AuctionListDrawerContent(
                scope = scope,
                bottomSheetState = localBottomSheetState,
                listState = localListState,
                drawerState = localDrawerState,
                unit = unit,
                navigationDrawerState = navigationDrawerState,
                contentState = contentState,
                launcher = launcher,
                onItemClick = onItemClick,
                onItemAction = onItemAction,
                onLinkClick = onLinkClick,
                onBidClick = onBidClick,
                onDetailClick = onDetailClick,
                navController = navController,
            )
        }
    }
}
