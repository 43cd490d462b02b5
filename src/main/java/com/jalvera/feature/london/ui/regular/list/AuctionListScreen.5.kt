package com.jalvera.feature.london.ui.regular.list

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalDrawer
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.CompositionLocalProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jalvera.common.extensions.setTestTag
import com.jalvera.common.feature.theme.noCornerShape
import com.jalvera.domain.london.model.response.detail.StreamingStatus

/**
 * Bid list screen: a top bar, a loading indicator while the list loads, and otherwise the list
 * inside a modal drawer that opens from the right (the layout direction is switched to RTL).
 */
@Composable
fun BidListContent(
    onRetryClick: () -> Unit,
    listState: LazyListState,
    onFilterClick: () -> Unit,
    onRefresh: () -> Unit,
    modalDrawerState: androidx.compose.material.DrawerState,
    drawerState: DrawerState,
    materialState: MutableState<Boolean>,
    launcher: ActivityResultLauncher<Intent>,
    onFilterDismissed: (Boolean) -> Unit,
    onFilterApplied: (selectedCityId: Int, selectedDistrictIds: List<Int>) -> Unit,
    onSortSelected: (sort: Int?) -> Unit,
    onTabSelected: (status: String, context: String) -> Unit,
    onItemClick: (id: Long, auction: Auctions.AuctionItem) -> Unit,
    navController: NavController,
    viewModel: AuctionListViewModel = hiltViewModel(),
) {

    // Each flow is collected with lifecycle awareness, so values stop updating while the screen is
    // below the started state.
    val auctions = viewModel.auctionsStateFlow.collectAsStateWithLifecycle().value
    val countText by viewModel.searchQueryFlow.collectAsStateWithLifecycle()
    val loadedIds = viewModel.loadedIdsStateFlow.collectAsStateWithLifecycle().value
    val isEmpty = viewModel.emptyStateFlow.collectAsStateWithLifecycle().value
    val totalCount = viewModel.totalCountStateFlow.collectAsStateWithLifecycle().value
    val progress = viewModel.infoSheetState.collectAsStateWithLifecycle().value
    val contextl = viewModel.contextStateFlow.collectAsStateWithLifecycle().value

    // Runs on every recomposition while the context equals the completed status, so popBackStack
    // can be called more than once; the caller must tolerate repeated pops.
    if(contextl==StreamingStatus.COMPLETED.status){
        navController.popBackStack()

    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(Color.White)
            .setTestTag("auction_list_content"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 10 dp shadow sets the top bar apart from the list that scrolls beneath it.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .setTestTag("auction_list_top_bar"),
            shadowElevation = 10.dp,
        ) {
            // The drawer's filter click is wired to onRefresh, not onFilterClick; onFilterClick
            // goes to the list content below.
            AuctionListDrawer(
                drawerState = drawerState,
                onFilterClick = onRefresh,
            )
        }
        // The spinner shows only while the list is empty and no info sheet state is present; once
        // either changes, the drawer and list are shown instead.
        if (isEmpty && progress == null) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Color.White,
                    )
                    .setTestTag("auction_offer_screen_content_progress_bar_container"),
                contentAlignment = Alignment.TopStart,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(alignment = Alignment.Center)
                        .setTestTag("auction_offer_screen_content_progress_bar"),
                )
            }
        } else{
            // Switching the layout direction to RTL makes ModalDrawer open from the right edge;
            // content placed inside inherits RTL too, so anything that must read left-to-right
            // needs its own provider.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {

                ModalDrawer(
                    drawerContent = {
                    },
                    drawerState = modalDrawerState,
                    gesturesEnabled = auctions?.isNotEmpty() == true || countText.isNotEmpty(),
                    drawerShape = noCornerShape,
                ) {
                    BidListDrawerContent(
                        onTabSelected = onTabSelected,
                        onItemClick = onItemClick,
                        onSortSelected = onSortSelected,
                        totalCount = totalCount,
                        countText = countText,
                        loadedIds = loadedIds,
                        launcher = launcher,
                        listState = listState,
                        onFilterClick = onFilterClick,
                        onFilterDismissed = onFilterDismissed,
                        onFilterApplied = onFilterApplied,
                        onRetryClick = onRetryClick,
                        materialState = materialState
                    )
                }
            }
        }

    }


}
