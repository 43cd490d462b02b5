/*
 * Shows the auctions the user has bid on as a pull-to-refresh screen with two tabs, one for
 * ongoing offers and one for completed offers. The screen and its helpers read StateFlows from one
 * view model and call back into it through refresh, selectTab and trackScreen. Tabs and TabContent
 * get the view model through hiltViewModel from the same ViewModelStoreOwner, so they share the
 * screen's instance and its selected tab index. While either offers list is loading, a centred
 * spinner replaces the content. After that, the tabs appear if either auction list has items, and
 * a disclaimer with an empty-state message appears if both lists are null or empty.
 */
package com.jalvera.feature.london.ui.myoffers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.jalvera.common.components.theme.getPaletteColor23
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIcon
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIconData
import com.jalvera.common.extensions.testTag
import com.jalvera.common.feature.LocalDrawerState
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.london.ui.components.sessioncard.Disclaimer
import com.jalvera.feature.london.ui.components.sessioncard.EmptyStateMessage
import com.jalvera.feature.london.ui.myoffers.tab.OfferedAuctionsTabItem
import com.ixterio.theme.SColor

@Composable
fun OfferedAuctionsScreen(
    model: OfferedAuctionsViewModel = hiltViewModel(),
) {
    // The list is rebuilt on every recomposition, and its order fixes index 0 as ongoing and index
    // 1 as completed. The view model's selected index, the title order in Tabs and the lookup in
    // TabContent all use these positions.
    val tabs = listOf(
        OfferedAuctionsTabItem.OnGoingOfferedAuctions(model),
        OfferedAuctionsTabItem.CompletedOfferedAuctions(model)
    )

    // These two flags control the full-screen spinner, while the separate bids flags below only
    // control the pull-refresh indicator. One kind of loading hides the content and the other only
    // shows the small indicator.
    val startLoading = model.startedOffersLoadingState.collectAsStateWithLifecycle().value
    val endLoading = model.finalizedOffersLoadingState.collectAsStateWithLifecycle().value

    // The pull indicator is shown while either bids flag is true.
    val loading =
        model.startedBidsLoading.collectAsStateWithLifecycle().value ||
            model.finalizedBidsLoading.collectAsStateWithLifecycle().value

    // Because loading is passed as refreshing, the indicator stays visible after model.refresh()
    // until both bids flags are false again.
    val pullRefreshState = rememberPullRefreshState(refreshing = loading, onRefresh = { model.refresh() })

    val drawerState = LocalDrawerState.current

    // Keyed on Unit, this runs once each time the screen enters composition, so recompositions do
    // not send the screen event again.
    LaunchedEffect(Unit) { model.trackScreen("Teklif Verdiğim İhaleler") }

    SahiScreen(model) {
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .testTag("offered_auctions_screen"),
            topBar = {
                TopBar(drawerState)
            },
            containerColor = SColor.Global.white
        ) { innerPadding ->
            Box(
                modifier = Modifier
                    .padding(innerPadding)
                    .pullRefresh(pullRefreshState)
            ) {
                Column(
                    modifier = Modifier.testTag("offered_auctions_screen_content"),
                    verticalArrangement = Arrangement.Top
                ) {
                    // If either list is still loading, only the spinner is shown, and the tabs and
                    // empty state wait until both flags are false.
                    if (startLoading || endLoading) {
                        Box(
                            modifier =
                                Modifier
                                    .fillMaxSize()
                                    .background(SColor.Global.white)
                                    .testTag("offered_auctions_screen_box")
                        ) {
                            CircularProgressIndicator(
                                modifier =
                                    Modifier
                                        .align(Alignment.Center)
                                        .testTag("offered_auctions_screen_progress_bar")
                            )
                        }
                    } else {
                        // auctionsState is checked first, and a non-empty value shows the tabs
                        // without reading offeredAuctionsState.
                        val startedAuctions =
                            model.auctionsState.collectAsStateWithLifecycle()
                        if (!(startedAuctions.value.isNullOrEmpty())) {
                            Tabs(
                                selectedTab = model::selectTab
                            )
                            Spacer(modifier = Modifier.height(14.dp))
                            TabContent(tabs)
                        } else {
                            // The empty state needs both lists to be null or empty. For example,
                            // an empty auctionsState with a non-empty offeredAuctionsState still
                            // shows the tabs.
                            val auctions = model.offeredAuctionsState.collectAsStateWithLifecycle()
                            if (auctions.value.isNullOrEmpty()) {
                                Disclaimer(
                                    "Satış süreci tamamlanan araçlar ihaleyi kazanma durumunuza göre farklı zamanlarda listeden kaldırılacaktır.",
                                    modifier =
                                        Modifier
                                            .padding(8.dp)
                                            .wrapContentHeight()
                                            .fillMaxWidth()
                                            .testTag("top_disclaimer_item")
                                )
                                EmptyStateMessage(
                                    "Henüz teklif vermediniz",
                                    "İhalelere katılıp bir araç için teklif verdiğinizde bu sayfada görüntüleyebileceksiniz."
                                )
                            } else {
                                Tabs(
                                    selectedTab = model::selectTab
                                )
                                Spacer(modifier = Modifier.height(14.dp))
                                TabContent(tabs)
                            }
                        }
                    }
                }
                // It is declared after the Column inside the Box, so it is drawn over the content
                // and aligned to the top centre.
                PullRefreshIndicator(
                    loading,
                    pullRefreshState,
                    modifier =
                        Modifier
                            .align(Alignment.TopCenter),
                    contentColor = SColor.Primitive.primary
                )
            }
        }
    }
}

/**
 * Renders only the tab whose position matches the selected index. getOrNull means an index outside
 * 0..1 renders nothing instead of throwing.
 */
@Composable
fun TabContent(
    tabs: List<OfferedAuctionsTabItem>,
    model: OfferedAuctionsViewModel = hiltViewModel()
) {
    val content by model.selectedTabState.collectAsStateWithLifecycle()
    tabs.getOrNull(content)?.content?.invoke()
}

/**
 * selectedTab is nullable, so calling Tabs without it gives a row that highlights the current tab
 * but never changes the selection.
 */
@Composable
fun Tabs(selectedTab: ((i: Int) -> Unit)? = null, model: OfferedAuctionsViewModel = hiltViewModel()) {
    // The selected index also places the indicator through tabPositions[selected.value].
    // tabPositions has one entry per title, which is two here, so the index must stay 0 or 1.
    val selected = model.selectedTabState.collectAsStateWithLifecycle()
    val offerActions = model.offerActionsState.collectAsStateWithLifecycle()
    val tabTitles =
        offerActions
            .value
            ?.summarizedAuctionStatus
            .let {
                // Both titles come from the ends of the summary list, so a one-element list labels
                // both tabs with that element and a longer list drops its middle entries. With a
                // null or empty summary the label falls back to an empty string and the count to 0.
                val item1 = it?.firstOrNull()
                // For example, a summary of label X with count 3 followed by label Y with count 5
                // gives the titles "X (3)" and "Y (5)".
                val item2 = it?.lastOrNull()
                listOf(
                    item1?.label.orEmpty() + " (" + (item1?.count ?: 0) + ")",
                    item2?.label.orEmpty() + " (" + (item2?.count ?: 0) + ")"
                )
            }
    TabRow(
        selected.value,
        Modifier
            .shadow(6.dp)
            .testTag("offered_auctions_screen_tabs"),
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.tabIndicatorOffset(tabPositions[selected.value]),
                height = 2.dp,
                color = SColor.Primitive.primary
            )
        },
        divider = { }
    ) {
        // tabTitles always holds exactly two strings, so exactly two Tab items are created, and
        // each position i matches the same position in the screen's tab list.
        tabTitles.forEachIndexed { i, title ->
            Tab(
                selected.value == i,
                {
                    // Tapping the tab that is already selected does not call back, so
                    // selectTab only sees real page changes.
                    if (selected.value != i) {
                        selectedTab?.invoke(i)
                    }
                },
                Modifier.background(SColor.Global.white),
                text = {
                    Text(
                        title,
                        Modifier.testTag("offered_auctions_screen_tab_$i"),
                        color = if (i == selected.value) SColor.Primitive.primary else getPaletteColor23(),
                        fontSize = 12.sp,
                    )
                },
            )
        }
    }
}

/**
 * The title is left empty, and the only content is the navigation icon, which receives the drawer
 * state taken from LocalDrawerState.
 */
@Composable
private fun TopBar(drawerState: DrawerState) {
    // The Surface wraps the bar to give it a 4 dp shadow elevation, because no elevation is set on
    // the TopAppBar here.
    Surface(shadowElevation = 4.dp) {
        TopAppBar(
            title = { },
            navigationIcon = {
                TopAppBarNavigationIcon(
                    TopAppBarNavigationIconData(drawerState = drawerState)
                )
            }
        )
    }
}
