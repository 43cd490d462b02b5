/*
 * Builds the auction history screen in Compose: a top bar over a two-tab body that lists regular
 * and sealed auctions, each split into live and completed sections. AuctionHistoryScreen watches
 * the view model's UI state and mounts the body only on Success or on a Loading state flagged as a
 * pull refresh, so the lists stay visible while refreshing. The body composables each get
 * AuctionHistoryViewModel through hiltViewModel and read its flows: UI state, selected tab, tab
 * titles and four item lists. A tab tap goes to onTabChanged, comes back through selectedTabFlow,
 * and TabContent turns that index into one of the two tab bodies. navigateToAuctionDetail picks a
 * destination screen from an auction's type.
 */
package com.jalvera.london.ui.auctionhistory

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.theme.brandColor
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.screenBackground
import com.jalvera.common.components.theme.sectionTitleColor
import com.jalvera.common.components.ui.pulltorefresh.PullToRefresh
import com.jalvera.common.components.ui.pulltorefresh.PullToRefreshData
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIcon
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIconData
import com.jalvera.common.feature.LocalAppBridge
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.common.feature.navigation.AppNavigatorProvider
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.AuctionType
import com.jalvera.london.data.remote.model.auctionhistory.AuctionHistoryResponse
import com.jalvera.london.ui.data.LondonTransactionData
import com.jalvera.london.ui.emptylist.EmptyListContent
import com.jalvera.london.ui.emptylist.EmptyListContentData
import com.jalvera.london.ui.theme.gray
import com.ixterio.theme.SColor

@Composable
fun AuctionHistoryScreen(
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    viewModel: AuctionHistoryViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val appBridge = LocalAppBridge.current

    val systemUiController = rememberSystemUiController()
    // SideEffect runs after each successful composition of this function, so the status bar colour
    // follows isLoggedIn as of the latest recomposition; comparing with true treats a null answer
    // as logged out.
    SideEffect {
        systemUiController.applyStatusBarColor(appBridge.isLoggedIn() == true)
    }
    SahiScreen(viewModel, drawerState) {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
        // resumes with the latest value.
        val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()
        Scaffold(
            modifier = Modifier.background(screenBackground),
            topBar = {
                _TopAppBar(appBridge = appBridge, drawerState = drawerState)
            },
            content = { innerPadding ->
                Box(modifier = Modifier.padding(innerPadding)) {
                    when {
                        // The Success state renders the body, and so does a Loading state started by
                        // pull to refresh. Every other state leaves the area under the top bar empty.
                        uiState.value is Success ||
                            (uiState.value as? Loading)?.pullRefreshState == true -> {
                            AuctionDetailContent()
                        }
                        else -> Unit
                    }
                }
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun _TopAppBar(appBridge: AppBridgeProvider, drawerState: DrawerState) {
    // The bar colour uses the same login check as the status bar: only a true answer gives the
    // global top bar colour, while false or null falls back to brandColor.
    TopAppBar(
        title = {
            Text(
                text = stringResource(id = R.string.auction_history),
                color = Color.White
            )
        },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            TopAppBarNavigationIcon(TopAppBarNavigationIconData(drawerState = drawerState))
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = if (appBridge.isLoggedIn() == true) {
                SColor.Global.topBarBackground
            } else {
                brandColor
            }
        )
    )
}

@Composable
private fun AuctionDetailContent(viewModel: AuctionHistoryViewModel = hiltViewModel()) {
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // The tab index and the titles use plain collectAsState, so unlike uiState they keep
    // collecting while the lifecycle is stopped.
    val tabIndex = viewModel.selectedTabFlow.collectAsState()
    val tabTitles = viewModel.summaryTextsFlow.collectAsState()
    // Only a Loading state with pullRefreshState true counts as refreshing; Success, other states,
    // or Loading with false or null all give false.
    val isRefreshing = (uiState.value as? Loading)?.pullRefreshState == true
    Column {
        (uiState.value as? Success)?.sealedAuctionHistory?.tabTitles?.apply {
            if (isNotEmpty()) {
                TabHeader(tabIndex.value, tabTitles.value, viewModel::onTabChanged)
            }
        }
        // The arguments are positional: the refreshing flag, the indicator colour, the refresh
        // callback passing true, then the tab content lambda and a null last argument.
        PullToRefresh(
            PullToRefreshData(
                refreshing = isRefreshing, indicatorColor = brandColor,
                onRefresh = { viewModel.refresh(true) },
                {
                    TabContent(tabIndex.value)
                },
                null
            )
        )
    }
}

@Composable
fun TabContent(tabIndex: Int) {
    // Index 0 maps to the regular tab and 1 to the sealed tab; any other value renders nothing.
    when (tabIndex) {
        0 -> RegularAuctionTabContent()
        1 -> SealedAuctionTabContent()
    }
}

@Composable
fun TabHeader(
    tabIndex: Int,
    tabTitleList: List<String>? = null,
    onTabChanged: ((Int) -> Unit)? = null
) {
    // The indicator reads tabPositions[tabIndex], so tabIndex must be below the number of titles;
    // with a null or shorter list that lookup is out of range.
    TabRow(
        selectedTabIndex = tabIndex,
        modifier = Modifier.shadow(6.dp),
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.tabIndicatorOffset(tabPositions[tabIndex]), height = 2.dp,
                color = SColor.Primitive.tabIndicator
            )
        },
        divider = {},
        tabs = {
            tabTitleList?.forEachIndexed { index, text ->
                val selectedIndex = tabIndex == index
                // Each tab reports its own position; with a null callback a tap changes nothing,
                // because selection is driven only by the tabIndex passed in.
                Tab(selected = selectedIndex, onClick = { onTabChanged?.invoke(index) },
                    modifier = Modifier.background(Color.White),
                    text = {
                        Text(
                            text = text,
                            color = if (index == tabIndex) Color.Black else Color.Gray
                        )
                    }
                )
            }
        }
    )
}

@Composable
fun RegularAuctionTabContent(viewModel: AuctionHistoryViewModel = hiltViewModel()) {
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val regularAuctionsLive = viewModel.regularActiveFlow.collectAsStateWithLifecycle()
    val regularAuctionsCompleted = viewModel.regularInactiveFlow.collectAsStateWithLifecycle()
    // The empty state needs both lists null or empty; for example, no live auctions and three
    // completed ones gives false, and only the completed section is listed.
    val isEmpty = regularAuctionsLive.value.isNullOrEmpty() && regularAuctionsCompleted.value.isNullOrEmpty()
    // The Box stacks the empty-state view on top of the LazyColumn, which is still composed, so a
    // header disclaimer can show above the empty message.
    Box(contentAlignment = Alignment.TopStart) {
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            (uiState.value as? Success)?.regularAuctionHistory?.infoMessages?.header?.apply {
                // The disclaimer row exists only in Success with a non-null header; this@apply is
                // that header string.
                item {
                    DisclaimerText(this@apply)
                }
            }
            // takeUnless turns an empty list into null, so a section title is never emitted
            // without at least one item under it.
            regularAuctionsLive.value.takeUnless { it.isNullOrEmpty() }?.apply {
                item {
                    SectionTitle(sectionTitleText = stringResource(id = R.string.live_auction))
                }
                // Items carry no keys, so the lazy list tracks rows by position, and the index
                // argument is ignored.
                itemsIndexed(this) { _, item ->
                    AuctionHistoryItem(item, uiState, viewModel)
                }
            }
            regularAuctionsCompleted.value.takeUnless { it.isNullOrEmpty() }?.apply {
                item {
                    SectionTitle(sectionTitleText = stringResource(R.string.completed_auction))
                }
                itemsIndexed(this) { _, item ->
                    AuctionHistoryItem(item, uiState, viewModel)
                }
            }
        }
        // Outside Success both texts are null, so during loading the empty view gets no title or
        // message.
        if (isEmpty) {
            EmptyListContent(
                EmptyListContentData(
                    emptyTitle = (uiState.value as? Success)?.regularAuctionHistory?.infoMessages?.emptyTitle,
                    emptyMessage = (uiState.value as? Success)?.regularAuctionHistory?.infoMessages?.emptyMessage,
                    null,
                    null,
                    null
                )
            )
        }
    }
}

@Composable
fun SealedAuctionTabContent(viewModel: AuctionHistoryViewModel = hiltViewModel()) {
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val sealedAuctionsLive = viewModel.sealedActiveFlow.collectAsStateWithLifecycle()
    val sealedAuctionsCompleted = viewModel.sealedInactiveFlow.collectAsStateWithLifecycle()
    val isEmpty = sealedAuctionsLive.value.isNullOrEmpty() && sealedAuctionsCompleted.value.isNullOrEmpty()
    Box(contentAlignment = Alignment.TopStart) {
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            // The sealed tab has no disclaimer row; otherwise it mirrors the regular tab, with its
            // own section title strings.
            sealedAuctionsLive.value.takeUnless { it.isNullOrEmpty() }?.apply {
                item {
                    SectionTitle(
                        sectionTitleText = stringResource(R.string.component_live_action_title_text)
                    )
                }
                itemsIndexed(this) { _, item ->
                    AuctionHistoryItem(item, uiState, viewModel)
                }
            }
            sealedAuctionsCompleted.value.takeUnless { it.isNullOrEmpty() }?.apply {
                item {
                    SectionTitle(
                        sectionTitleText = stringResource(R.string.component_live_action_last_period_action_title_text)
                    )
                }
                itemsIndexed(this) { _, item ->
                    AuctionHistoryItem(item, uiState, viewModel)
                }
            }

        }
        // Empty texts come from the sealed-specific fields of sealedAuctionHistory rather than the
        // emptyTitle and emptyMessage used for regular auctions.
        if (isEmpty) {
            EmptyListContent(
                EmptyListContentData(
                    emptyTitle = (uiState.value as? Success)?.sealedAuctionHistory?.infoMessages?.sealedEmptyTitle,
                    emptyMessage = (uiState.value as? Success)?.sealedAuctionHistory?.infoMessages?.sealedEmptyMessage,
                    null,
                    null,
                    null
                )
            )
        }
    }
}

@Composable
private fun LazyItemScope.SectionTitle(sectionTitleText: String) {
    Text(
        text = sectionTitleText,
        modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 12.dp),
        color = sectionTitleColor,
        fontSize = 14.sp
    )
}

@Composable
private fun LazyItemScope.DisclaimerText(disclaimerText: String) {
    Text(
        text = disclaimerText,
        modifier = Modifier.padding(8.dp),
        color = gray,
        fontSize = 12.sp
    )

    // The hairline divider sits under the disclaimer, inside the same list item, separating it
    // from the rows below.
    HorizontalDivider(thickness = 0.5.dp, color = dividerColor)
}

// Opens the detail page matching the auction's type; items without an id are ignored.
fun navigateToAuctionDetail(
    auction: AuctionHistoryResponse.AuctionHistoryAuctionItemModel,
    context: Context,
    appNavigator: AppNavigatorProvider,
    viewModel: AuctionHistoryViewModel
) {
    // Any auctionType other than the two handled ones, including null, does nothing.
    when (auction.auctionType) {
        AuctionType.REGULAR_AUCTION -> {
            // isEnded != true counts a null isEnded as still running: null or false passes true,
            // and only true passes false.
            auction.auctionId?.let { auctionId ->
                appNavigator.openRegularAuctionDetail(
                    context,
                    auctionId,
                    viewModel.referrer,
                    auction.isEnded != true,
                    true
                )
            }
        }
        AuctionType.SEALED_AUCTION -> {
            // The sealed route opens the transaction screen with the referrer and id, then records
            // the click; both happen only when auctionId is non-null.
            auction.auctionId?.let { auctionId ->
                appNavigator.openLondonTransaction(
                    context,
                    LondonTransactionData(viewModel.referrer, auctionId, true)
                )
                viewModel.eventTracker.trackSealedAuctionClick(auctionId)
            }
        }
        else -> Unit
    }
}

/**
 * With a null message nothing is shown and the expression gives null; otherwise a short-duration
 * toast is shown.
 */
private fun showToast(context: Context, message: String?) = message?.let {
    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
}
