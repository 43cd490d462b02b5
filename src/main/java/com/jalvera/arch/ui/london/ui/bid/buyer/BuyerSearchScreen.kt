/*
 * Renders the buyer's search screen: a top bar with a drawer menu icon, and a pull-to-refresh body
 * that shows a spinner, an empty-list message or two status tabs. All data and callbacks come in
 * through the constructor, so the composables only read fixed values and report user actions back
 * through the lambdas. BuyerSearchScreen picks one of the three body states, and in the tab state
 * Tabs and SelectedTab both key off selectedPageIndex. Switching tabs never changes state here; it
 * calls onPageChanged, and the new page shows only once a caller supplies a new selectedPageIndex.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.R
import com.jalvera.arch.ui.london.data.buyer.search.BuyerSearchAuction
import com.jalvera.arch.ui.london.data.buyer.search.BuyerSearchStatus
import com.jalvera.arch.ui.london.data.buyer.search.BuyerSearchSummarizedStatus
import com.jalvera.arch.ui.london.ui.bid.buyer.tab.BuyerSearchTab
import com.jalvera.common.components.theme.appBarBackgroundColor
import com.jalvera.common.components.ui.pulltorefresh.PullToRefresh
import com.jalvera.common.components.ui.pulltorefresh.PullToRefreshData
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIcon
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIconData
import com.jalvera.common.extensions.tag
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.london.ui.emptylist.EmptyListContent
import com.jalvera.london.ui.emptylist.EmptyListContentData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every property is a val read during composition, so showing new lists, counts, loading flags or
 * a new page index takes a new instance built with those values.
 */
internal class BuyerSearchScreen(
    private val viewModel: BuyerSearchViewModel,
    private val summarizedList: List<BuyerSearchSummarizedStatus>?,
    private val onPageChanged: ((index: Int) -> Unit)?,
    private val selectedPageIndex: Int,
    private val startedBuyerBidList: List<BuyerSearchAuction>,
    private val finishedBuyerBidList: List<BuyerSearchAuction>,
    private val onItemClicked: (item: BuyerSearchAuction) -> Unit,
    private val onLoadNextPage: () -> Unit,
    private val isRefreshing: Boolean,
    private val onRefresh: () -> Unit,
    private val isFirstActiveLoad: Boolean,
    private val isFirstPassiveLoad: Boolean
) {
    /**
     * Entry composable; the drawer state and scope default to remembered instances, so a caller
     * only passes them to share one drawer with other UI.
     */
    @Composable
    fun BuyerSearchScreen(
        state: DrawerState = rememberDrawerState(DrawerValue.Closed),
        scope: CoroutineScope = rememberCoroutineScope()
    ) {
        val systemUiController = rememberSystemUiController()
        // Keyed on Unit, so the status bar color is applied once when this enters composition, not
        // on every recomposition.
        LaunchedEffect(Unit) {
            systemUiController.applyStatusBarColor(false)
        }
        // The handler is enabled only while the drawer is open, so back presses with a closed
        // drawer go to the next handler; closing is a suspend animation and so runs in scope.
        BackHandler(state.isOpen) {
            when {
                state.isOpen -> scope.launch {
                    state.close()
                }
            }
        }
        // True when no summary has a positive count, and also when summarizedList is null or
        // empty, since any returns false or the safe call yields null. Counts [0, 3] give false;
        // [0, 0] give true. A summary whose count is null throws here.
        val allTabsAreEmpty = summarizedList?.any { it.count!! > 0 } != true
        // The Scaffold is composed inside SahiScreen with the view model, so anything SahiScreen
        // wraps around its content applies to the whole screen.
        SahiScreen(viewModel) {
            Scaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .tag("buyer_search_screen"),
                topBar = { TopBar(state) },
                content = { innerPadding ->
                    val pullToRefreshData = PullToRefreshData(
                        refreshing = isRefreshing,
                        indicatorColor = colorResource(R.color.o0),
                        onRefresh = onRefresh,
                        content = {
                            when {
                                // This branch comes first, so a spinner shows while either first
                                // load runs, even when the counts are all zero.
                                isFirstActiveLoad || isFirstPassiveLoad -> Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(Color.White)
                                        .tag("buyer_search_screen_content_box")
                                ) {
                                    CircularProgressIndicator(
                                        modifier = Modifier
                                            .align(Alignment.Center)
                                            .tag("buyer_search_screen_content_progress_bar")
                                    )
                                }
                                // Reached only when both first loads are done and no status has
                                // items; no tabs are drawn in this case.
                                allTabsAreEmpty -> {
                                    Column(modifier = Modifier.fillMaxSize()) {
                                        EmptyListContent(
                                            data = EmptyListContentData(
                                                title = "Henüz bir araç satın almadınız",
                                                description = "Bir ihaleye katılıp teklif vererek ya da " +
                                                    "Hemen Al sayfasından beğendiğiniz aracı alabilirsiniz.",
                                                sessionStartTime = null,
                                                sessionStartTimeTextColor = null
                                            )
                                        )
                                    }
                                }
                                else -> Column(modifier = Modifier.tag("buyer_search_screen_content")) {
                                    Tabs()
                                    Spacer(modifier = Modifier.height(14.dp))
                                    SelectedTab()
                                }
                            }
                        }
                    )
                    pullToRefreshData.modifier = Modifier.padding(innerPadding)
                    PullToRefresh(data = pullToRefreshData)
                }
            )
        }
    }

    /**
     * Index 0 shows the started list as active and 1 shows the finished list as inactive; any
     * other index draws nothing.
     */
    @Composable
    fun SelectedTab() {
        when(selectedPageIndex) {
            0 -> BuyerSearchTab(
                buyerBidList = startedBuyerBidList,
                onItemClicked = onItemClicked,
                onLoadNextPage = onLoadNextPage,
                isActive = true
            )
            1 -> BuyerSearchTab(
                buyerBidList = finishedBuyerBidList,
                onItemClicked = onItemClicked,
                onLoadNextPage = onLoadNextPage,
                isActive = false
            )
        }
    }

    /**
     * Each label's count comes from the first summary with the matching status, so with duplicate
     * statuses the later entries are ignored.
     */
    @Composable
    fun Tabs() {
        val coroutineScope = rememberCoroutineScope()
        val activeData = summarizedList?.firstOrNull {
            it.status == BuyerSearchStatus.ACTIVE
        }?.count
        val passiveData = summarizedList?.firstOrNull {
            it.status == BuyerSearchStatus.PASSIVE
        }?.count
        val tabData = listOf(
            "Süreci Devam Eden (${activeData})",
            "Süreci Tamamlanan (${passiveData})",
        )
        // tabPositions is indexed by selectedPageIndex, so that value must be 0 or 1 to match the
        // two labels.
        TabRow(
            selectedTabIndex = selectedPageIndex,
            modifier = Modifier
                .shadow(6.dp)
                .tag("buyer_search_screen_tabs"),
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier
                        .tabIndicatorOffset(tabPositions[selectedPageIndex])
                        .tag("buyer_search_screen_tab_indicator"),
                    height = 2.dp,
                    color = colorResource(id = R.color.g3)
                )
            },
            divider = {},
            tabs = {
                tabData.forEachIndexed { index, text ->
                    Tab(
                        selected = index == selectedPageIndex,
                        onClick = {
                            coroutineScope.launch {
                                // Tapping the tab that is already selected does nothing, and a
                                // null onPageChanged ignores all taps, so the row can be
                                // display-only.
                                if (selectedPageIndex != index) {
                                    onPageChanged?.invoke(index)
                                }
                            }
                        },
                        modifier = Modifier
                            .background(Color.White),
                        text = { Text(
                            text = text,
                            fontSize = 12.sp,
                            color = colorResource(
                                id = if (index == selectedPageIndex) R.color.h3 else R.color.f3
                            )
                        ) }
                    )
                }
            }
        )
    }

    /**
     * Passing the screen's drawer state to the navigation icon lets the icon and the back handler
     * act on the same drawer.
     */
    @Composable
    private fun TopBar(state: DrawerState) {
        TopAppBar(
            title = { Text(text = stringResource(R.string.buyer_search_screen_top_app_bar_title)) },
            navigationIcon = { TopAppBarNavigationIcon(data = TopAppBarNavigationIconData(drawerState = state)) },
            backgroundColor = appBarBackgroundColor(),
            contentColor = Color.White,
        )
    }

    @Suppress("unused")
    @Composable
    fun TopDisclaimerItem(showDivider: Boolean? = false) {
        Text(
            modifier = Modifier
                .padding(
                    start = 4.dp,
                    bottom = 4.dp,
                )
                .tag("buyer_search_screen_top_disclaimer"),
            text = "Tamamlanan ihaleler 30 gün sonra favorilerinizden kaldırılacaktır.",
            color = colorResource(R.color.q0),
            fontSize = 11.sp
        )
        if(showDivider!!) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .tag("buyer_search_screen_top_disclaimer_divider"),
                color = colorResource(R.color.t3)
            )
        }
    }
}
