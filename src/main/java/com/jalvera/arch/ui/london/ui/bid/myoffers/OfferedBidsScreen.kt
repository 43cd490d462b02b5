/*
 * Renders the user's offered-bids screen in Compose from the state flows of one view model. The
 * main composable shows one of three states. While either first-load flag is set it shows a
 * centered spinner. When both bid lists are null or empty it shows a disclaimer and an empty-state
 * message. Otherwise it shows a two-tab row above the selected tab's content. The view model's
 * page index drives both the tab highlight and which tab item's screen is drawn, and tab clicks go
 * back to the view model through selectPage. Pull-to-refresh calls refreshAll and shows its
 * indicator while either list is loading.
 */
package com.jalvera.arch.ui.london.ui.bid.myoffers

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.arch.ui.london.ui.bid.myoffers.tab.OfferedBidsTabItem
import com.jalvera.arch.ui.london.ui.customviews.disclaimer.TopDisclaimerItem
import com.jalvera.arch.ui.london.ui.customviews.emptystate.EmptyStateMessage
import com.jalvera.common.components.ui.pulltorefresh.PullToRefresh
import com.jalvera.common.components.ui.pulltorefresh.PullToRefreshData
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIcon
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIconData
import com.jalvera.common.extensions.withTag
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.extensions.applyStatusBarColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every composable here reads from this one view model, so the tab row, tab content and loading
 * states all see the same state.
 */
class OfferedBidsScreen(
    private val viewModel: OfferedBidsViewModel
) {
    /**
     * If the caller passes no drawer state or coroutine scope, new ones are remembered at the call
     * site. A caller that owns a navigation drawer should pass its own state so the back handler
     * and the navigation icon act on that drawer.
     */
    @Composable
    fun OfferedBidsScreen(
        drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
        coroutineScope: CoroutineScope = rememberCoroutineScope(),
    ) {
        val systemUiController = rememberSystemUiController()
        // Keying on Unit runs the status bar change once when the screen enters composition, not
        // on every recomposition.
        LaunchedEffect(key1 = Unit) {
            systemUiController.applyStatusBarColor(false)
        }
        // The handler is enabled only while the drawer is open, so back closes the drawer first
        // and otherwise passes on to other back handlers.
        BackHandler(drawerState.isOpen) { if (drawerState.isOpen) coroutineScope.launch { drawerState.close() } }

        // The order here must match the title order built in Tabs. Index 0 is the ongoing tab and
        // index 1 the completed tab, because TabContent picks an item by the shared page index.
        val tabs = listOf(
            OfferedBidsTabItem.OnGoingOfferedBids(viewModel),
            OfferedBidsTabItem.CompletedOfferedBids(viewModel)
        )

        // These two values are read as booleans. If either is true, the spinner replaces all
        // content below the top bar.
        val isFirstActiveLoad = viewModel.isStartedBidsList.collectAsState().value
        val isFirstPassiveLoad = viewModel.isFinalizedBidsList.collectAsState().value
        // The refresh indicator stays visible while either list is still loading, so one refresh
        // that reloads both lists shows a single indicator until both are done.
        val isRefreshing = viewModel.isLoadingStartedBids.collectAsState().value ||
            viewModel.isLoadingFinalizedBids.collectAsState().value

        SahiScreen(viewModel = viewModel) {
            Scaffold(
                modifier = Modifier.fillMaxSize().withTag("offered_bids_screen"),
                topBar = { TopBar(drawerState) },
                containerColor = colorResource(id = com.jalvera.R.color.K2)
            ) { innerPadding ->

                PullToRefresh(data = PullToRefreshData(
                    refreshing = isRefreshing,
                    indicatorColor = colorResource(id = com.jalvera.R.color.o0),
                    onRefresh = { viewModel.refreshAll() },
                    content = {
                        Column(
                            modifier = Modifier.withTag("offered_bids_screen_content"),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The white full-size box hides any stale content while the first load
                            // runs.
                            if (isFirstActiveLoad || isFirstPassiveLoad) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(color = Color.White)
                                        .withTag("offered_bids_screen_box"),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    CircularProgressIndicator(
                                        modifier = Modifier
                                            .align(Alignment.Center)
                                            .withTag("offered_bids_screen_progress_bar")
                                    )
                                }
                            } else {
                                // The tabs are shown only when at least one of the two lists has items
                                if (viewModel.finalizedBidsState.collectAsState().value.isNullOrEmpty() &&
                                    viewModel.bidModelsState.collectAsState().value.isNullOrEmpty()
                                ) {
                                    // The disclaimer and empty message appear only when both lists
                                    // are null or empty. One non-empty list is enough to show the
                                    // tabs instead.
                                    TopDisclaimerItem(
                                        "Satış süreci tamamlanan araçlar ihaleyi kazanma durumunuza göre farklı zamanlarda listeden kaldırılacaktır.",
                                        modifier = Modifier
                                            .padding(start = 8.dp, end = 8.dp, top = 8.dp, bottom = 8.dp)
                                            .wrapContentHeight()
                                            .fillMaxWidth()
                                            .withTag("top_disclaimer_item")
                                    )
                                    EmptyStateMessage(
                                        "Henüz teklif vermediniz",
                                        "İhalelere katılıp bir araç için teklif verdiğinizde bu sayfada görüntüleyebileceksiniz."
                                    )
                                } else {
                                    // The view model's selectPage receives the new index, which
                                    // updates pageIndexState and recomposes both the tab row and
                                    // the content.
                                    Tabs(onPageChanged = viewModel::selectPage)
                                    Spacer(modifier = Modifier.height(14.dp))
                                    TabContent(tabs)
                                }
                            }
                        }
                    }
                ).also {
                    // The modifier is set after the data object is built, applying the scaffold's
                    // inner padding so the content sits below the top bar.
                    it.modifier = Modifier.padding(innerPadding)
                })
            }
        }
    }

    @Composable
    fun TabContent(tabs: List<OfferedBidsTabItem>) {
        // Delegating with "by" recomposes this function whenever the page index changes.
        val selectedPageIndex by viewModel.pageIndexState.collectAsState()
        // getOrNull draws nothing for an index outside the list instead of throwing, and a tab
        // item with no screen is skipped as well.
        tabs.getOrNull(selectedPageIndex)?.screen?.invoke()
    }

    @Composable
    fun Tabs(onPageChanged: ((index: Int) -> Unit)? = null) {
        val pageIndex by viewModel.pageIndexState.collectAsState()

        // The first entry of summarizedAuctionStatus titles the started tab and the last entry
        // titles the finalized tab. With one entry, both tabs use that same entry. An entry with
        // label "A" and count 3 gives "A (3)", and a missing count shows as 0.
        val startedBidsTitle =
            viewModel.offeredBidsModelState.collectAsState().value?.summarizedAuctionStatus?.firstOrNull()
        val finalizedBidsTitle =
            viewModel.offeredBidsModelState.collectAsState().value?.summarizedAuctionStatus?.lastOrNull()

        val tabData = listOf(
            "${startedBidsTitle?.label} (${startedBidsTitle?.count ?: 0})",
            "${finalizedBidsTitle?.label} (${finalizedBidsTitle?.count ?: 0})"
        )
        // The indicator indexes tabPositions directly, so the page index has to be 0 or 1 to match
        // the two titles.
        TabRow(
            selectedTabIndex = pageIndex,
            modifier = Modifier
                .shadow(6.dp)
                .withTag("offered_bids_screen_tabs"),
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[pageIndex]),
                    height = 2.dp,
                    color = colorResource(id = com.jalvera.R.color.g3),
                )
            },
            divider = {}
        ) {
            // A click is reported only when it selects a different tab, so tapping the current tab
            // does not call selectPage again. The selected tab's text uses color h3 and the others
            // use f3.
            tabData.forEachIndexed { index, text ->
                Tab(
                    selected = pageIndex == index,
                    onClick = {
                        if (pageIndex != index) onPageChanged?.invoke(index)
                    },
                    modifier = Modifier.background(Color.White),
                    text = {
                        Text(
                            text = text,
                            modifier = Modifier.withTag("offered_bids_screen_tab_$index"),
                            color = colorResource(
                                id = if (index == pageIndex) com.jalvera.R.color.h3 else com.jalvera.R.color.f3
                            ),
                            fontSize = 12.sp
                        )
                    }
                )
            }
        }
    }

    /**
     * The top bar sits inside a Surface with a 4 dp shadow and passes the drawer state to the
     * navigation icon so the icon acts on the same drawer as the back handler.
     */
    @Composable
    private fun TopBar(drawerState: DrawerState) {
        Surface(shadowElevation = 4.dp) {
            TopAppBar(
                title = {
                    Text(
                        text = "Tekliflerim",
                        style = MaterialTheme.typography.h6,
                    )
                },
                navigationIcon = {
                    TopAppBarNavigationIcon(
                        data = TopAppBarNavigationIconData(drawerState = drawerState)
                    )
                },
                backgroundColor = com.jalvera.common.components.theme.topBarColor(),
                contentColor = Color.White
            )
        }
    }
}
