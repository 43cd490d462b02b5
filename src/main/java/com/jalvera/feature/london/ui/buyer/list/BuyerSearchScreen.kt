/*
 * Shows the buyer's purchased-auction screen: a top bar, then either a loading spinner, an
 * empty-state message, or two tabs that split auctions into active and passive lists.
 * BuyerSearchScreen reads all of its state from BuyerSearchViewModel flows and starts the first
 * loads and view logs once. Tabs and SelectedTab each get the view model again through
 * hiltViewModel(). When they share the screen's ViewModelStoreOwner, they get the same instance,
 * so a tab change written through setSelectedTab comes back through selectedTab and recomposes the
 * screen. Pull-to-refresh calls refresh(), and its spinner follows the two loading-indicator
 * flows.
 */
package com.jalvera.feature.london.ui.buyer.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIcon
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIconData
import com.jalvera.common.extensions.testTag
import com.jalvera.common.feature.LocalDrawerState
import com.jalvera.common.feature.SahiScreen
import com.jalvera.domain.london.model.response.buyer.list.BuyerSearchAuctionDomainModel
import com.jalvera.domain.london.model.response.buyer.list.BuyerSearchSummarizedStatusDomainModel
import com.jalvera.domain.london.model.response.seller.AuctionTypeStatus
import com.jalvera.feature.london.ui.buyer.list.tab.BuyerSearchTab
import com.jalvera.feature.london.ui.emptylist.EmptyListContent
import com.jalvera.feature.london.ui.emptylist.EmptyListContentData
import com.ixterio.theme.SColor

import kotlinx.coroutines.launch

/**
 * Draws one of three states. The initial-load flags take precedence, then the per-status totals
 * decide between the empty message and the tabbed lists. Detail navigation is handed down
 * unchanged to SelectedTab.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BuyerSearchScreen(
    onNavigateToDetail: (auctionId: String, trackId: String) -> Unit,
    model: BuyerSearchViewModel = hiltViewModel()
) {
    // A null list is treated as "nothing bought" by the empty-state check below.
    val totalCountDataList by model.totalCountState.collectAsStateWithLifecycle()
    val selectedTab by model.selectedTab.collectAsStateWithLifecycle()
    val activeAuctionModels by model.auctions.collectAsStateWithLifecycle()
    val passiveAuctionModels by model.results.collectAsStateWithLifecycle()
    val activeSearchState by model.activeSearchLoading.collectAsStateWithLifecycle()
    val passiveSearchState by model.passiveSearchLoading.collectAsStateWithLifecycle()
    // These two flows drive only the pull-to-refresh spinner. activeSearchLoading and
    // passiveSearchLoading drive the full-screen spinner.
    val activeSearchLoadingIndicator by model._activeLoadingIndicator.collectAsStateWithLifecycle()
    val passiveSearchLoadingIndicator by model._passiveLoadingIndicator.collectAsStateWithLifecycle()
    // The refresh spinner stays visible until both indicators are false, so a refresh that reloads
    // only one side still shows it.
    val isPullToRefreshRefreshing = activeSearchLoadingIndicator || passiveSearchLoadingIndicator
    val drawerState = LocalDrawerState.current

    // Keyed on Unit, so this runs when the screen enters composition and not on recomposition.
    // Leaving composition and coming back runs the loads and the "Viewed" logs again.
    LaunchedEffect(Unit) {
        model.loadActiveSearch()
        model.loadPassiveSearch()
        // Two separate log calls report the same "Viewed" event, one through the buyer log and one
        // through the search log.
        model.sendBuyerEdrLog("Viewed")
        model.sendSearchEdrLog(eventDetail = "Viewed")
    }

    // Empty state is shown when no status has a positive count
    val shouldShowEmptyStateView = totalCountDataList?.none { summarized ->
        (summarized.count ?: 0) > 0
    } ?: true

    SahiScreen(viewModel = model) {
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .testTag("buyer_search_screen"),
            topBar = { _TopAppBar(drawerState = drawerState) }
        ) { padding ->

            PullToRefreshBox(
                onRefresh = { model.refresh() },
                isRefreshing = isPullToRefreshRefreshing,
                modifier = Modifier.padding(padding)
            ) {
                // A spinner is shown while either search is loading, even if the other side
                // already has data, so the tabs never appear half-filled.
                when {
                    activeSearchState || passiveSearchState -> {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(color = SColor.Global.white)
                                .testTag("buyer_search_screen_content_box"),
                            contentAlignment = Alignment.TopStart,
                            content = {
                                CircularProgressIndicator(
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .testTag("buyer_search_screen_content_progress_bar")
                                )
                            }
                        )
                    }

                    else -> {
                        // The tabs are shown as soon as any status has a positive count. For
                        // example, ACTIVE 0 and PASSIVE 3 shows the tabs, and ACTIVE is then an
                        // empty list.
                        if (shouldShowEmptyStateView.not()) {
                            Column(modifier = Modifier.testTag("buyer_search_screen_content")) {
                                Tabs(summarizedStatuses = totalCountDataList, selectedTab = selectedTab)
                                Spacer(modifier = Modifier.height(14.dp))

                                // onNavigateToDetail is passed by position as the fourth argument.
                                // Reordering SelectedTab's parameters would silently change what
                                // it binds to.
                                SelectedTab(
                                    selectedTab = selectedTab,
                                    activeTabList = activeAuctionModels,
                                    passiveTabList = passiveAuctionModels,
                                    onNavigateToDetail
                                )
                            }
                        } else {
                            // The empty state fills the whole refresh box, so pull-to-refresh
                            // still works from the empty screen.
                            Column(
                                modifier = Modifier.fillMaxSize()
                            ) {
                                // The two trailing nulls are passed by position after the named
                                // title and description.
                                EmptyListContent(
                                    data = EmptyListContentData(
                                        title = "Henüz bir araç satın almadınız",
                                        description = "Bir ihaleye katılıp teklif vererek ya da Hemen Al sayfasından beğendiğiniz aracı alabilirsiniz.",
                                        null,
                                        null
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * A Surface adds a 4dp shadow under the bar. The navigation icon gets the drawer state from
 * LocalDrawerState so it can act on the screen's drawer.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun _TopAppBar(drawerState: DrawerState) {
    Surface(shadowElevation = 4.dp, content = {
        TopAppBar(
            title = {
                Text(
                    text = "Satın Aldıklarım",
                    color = SColor.Primitive.primary,
                    fontSize = 16.sp
                )
            },
            modifier = Modifier.fillMaxWidth(),
            navigationIcon = {
                TopAppBarNavigationIcon(
                    TopAppBarNavigationIconData(drawerState = drawerState)
                )
            }
        )
    })
}

/**
 * Each tab label shows the count of the first summarized status matching ACTIVE or PASSIVE. Label
 * order fixes the index mapping: 0 is active and 1 is passive.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Tabs(
    summarizedStatuses: List<BuyerSearchSummarizedStatusDomainModel>?,
    selectedTab: Int,
    model: BuyerSearchViewModel = hiltViewModel()
) {
    val coroutineScope = rememberCoroutineScope()
    // firstOrNull means that if a status appears twice, only its first entry's count is shown.
    val activeTabCount = summarizedStatuses?.firstOrNull { it.status == AuctionTypeStatus.ACTIVE }?.count
    val passiveTabCount = summarizedStatuses?.firstOrNull { it.status == AuctionTypeStatus.PASSIVE }?.count
    val tabs = listOf("Süreci Devam Eden ($activeTabCount)", "Süreci Tamamlanan ($passiveTabCount)")
    // The indicator reads tabPositions[selectedTab], so selectedTab must stay within 0..1 or the
    // lookup fails. The empty divider lambda removes the TabRow's default divider line.
    TabRow(
        modifier = Modifier
            .shadow(6.dp)
            .testTag("buyer_search_screen_tabs"),
        selectedTabIndex = selectedTab,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                color = SColor.Primitive.primary,
                height = 2.dp,
                modifier = Modifier
                    .tabIndicatorOffset(tabPositions[selectedTab])
                    .testTag("buyer_search_screen_tab_indicator")
            )
        },
        divider = {

        }
    ) {
        // The index passed to setSelectedTab is the position in tabs. SelectedTab reads that same
        // index back to choose the list.
        tabs.forEachIndexed { index, title ->
            Tab(modifier = Modifier.background(color = SColor.Global.white),
                selected = selectedTab == index,
                text = {
                    Text(
                        title,
                        color = if (selectedTab == index) SColor.Primitive.primary else paletteColor15,
                        fontSize = 12.sp
                    )
                },
                onClick = {
                    coroutineScope.launch {
                        // Tapping the already selected tab does nothing. The launch uses the
                        // remembered scope, which is cancelled when Tabs leaves composition.
                        if (selectedTab != index) model.setSelectedTab(index)
                    }
                }
            )
        }
    }
}

@Composable
private fun SelectedTab(
    selectedTab: Int,
    activeTabList: List<BuyerSearchAuctionDomainModel>?,
    passiveTabList: List<BuyerSearchAuctionDomainModel>?,
    onNavigateToDetail: (auctionId: String, trackId: String) -> Unit,
    model: BuyerSearchViewModel = hiltViewModel()
) {
    // Only 0 and 1 draw anything, and any other value leaves this area blank. Both branches send
    // detail clicks and paging to the same callbacks and differ only in the list and the isActive
    // flag.
    when (selectedTab) {
        0 -> {
            // A missing auctionId or trackId becomes an empty string before navigation. A null
            // auctionId therefore navigates with "" instead of being skipped.
            BuyerSearchTab(
                trackId = model.navArg?.trackId,
                list = activeTabList,
                onNavigateToDetail = { item, trackId ->
                    onNavigateToDetail(item.buyerAuctionInfo?.auctionId?.toString().orEmpty(), trackId.orEmpty())
                },
                onLoadNextPage = { model.loadMore() },
                isActive = true,
            )
        }

        // loadMore() takes no tab argument. Which list it extends is not decided here.
        1 -> {
            BuyerSearchTab(
                trackId = model.navArg?.trackId,
                list = passiveTabList,
                onNavigateToDetail = { item, trackId ->
                    onNavigateToDetail(item.buyerAuctionInfo?.auctionId?.toString().orEmpty(), trackId.orEmpty())
                },
                onLoadNextPage = { model.loadMore() },
                isActive = false,
            )
        }
    }
}
