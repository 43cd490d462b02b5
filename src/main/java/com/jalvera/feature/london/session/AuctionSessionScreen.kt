/*
 * Shows the auction session list: a top bar with a drawer menu button and the session count, over
 * a pull-to-refresh list of session cards that open either the buy-now or the regular auction
 * list. Each composable fetches AuctionSessionViewModel through hiltViewModel() by default, which
 * gives the same instance under one ViewModelStoreOwner, and reads its uiState to pick between a
 * loading spinner, the cards and an empty list. The list is loaded through loadSessionList on each
 * resume and on a pull, the pull passing a swipe flag. The first view and each card tap are logged
 * through sendSearchEdrLog.
 */
package com.jalvera.feature.london.session

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.domain.london.model.response.session.AuctionGroupItemDomainModel
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.sessioncard.SessionCardItem
import com.jalvera.feature.london.ui.components.sessioncard.SessionCardItemData
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.theme.primaryThemeColor
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.LocalAppBridgeProvider
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.common.feature.extensions.rememberLifecycleEvent
import com.jalvera.feature.london.session.AuctionSessionUiState.Loading
import com.jalvera.feature.london.session.AuctionSessionUiState.Success
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The drawer state and coroutine scope default to remembered instances; here the scope serves only
 * to close the drawer on back.
 */
@Composable
internal fun AuctionSessionScreen(
    onNavigateToRegularAuction: (id: String, startDate: Long, isClosed : Boolean) -> Unit,
    onNavigateToBuyNowAuction: (id: String, endDate: Long, isClosed : Boolean) -> Unit,
    viewModel: AuctionSessionViewModel = hiltViewModel(),
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
) {

    val appBridge = LocalAppBridgeProvider.current
    val systemUiController = rememberSystemUiController()
    val lifecycleEvent = rememberLifecycleEvent()

    // SideEffect runs after every successful composition, so the status bar colour is applied
    // again on each recomposition; a null isLoggedIn() counts as logged out.
    SideEffect {
        systemUiController.applyStatusBarColor(appBridge.isLoggedIn() == true)
    }

    // Keyed on Unit, so "Viewed" is logged once each time this screen enters composition, not on
    // recomposition or resume.
    LaunchedEffect(Unit) {
        viewModel.sendSearchEdrLog("Viewed", null)
    }

    // The effect restarts on each new lifecycle event, but only ON_RESUME loads, so the list is
    // fetched again whenever the screen resumes and other events are ignored.
    LaunchedEffect(lifecycleEvent) {
        if (lifecycleEvent == Lifecycle.Event.ON_RESUME)
            viewModel.loadSessionList()
    }

    // Enabled only while the drawer is open, so back closes the drawer first; with the drawer
    // closed back falls through to the usual handler. close() suspends while it animates, hence
    // the launch.
    BackHandler(drawerState.isOpen) {
        coroutineScope.launch {
            drawerState.close()
        }
    }

    SahiScreen(viewModel) {
        Scaffold(
            topBar = { TopAppBar(drawerState) },
            content = { innerPadding ->
                AuctionSessionScaffoldContent(
                    onNavigateToRegularAuction,
                    onNavigateToBuyNowAuction,
                    innerPadding
                )
            }
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun AuctionSessionScaffoldContent(
    onNavigateToRegularAuction: (id: String, startDate: Long, isClosed: Boolean) -> Unit,
    onNavigateToBuyNowAuction: (id: String, endDate: Long, isClosed: Boolean) -> Unit,
    innerPadding: PaddingValues,
    viewModel: AuctionSessionViewModel = hiltViewModel(),
) {

    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // True only for a Loading state with isSwipeToRefresh set; any other load, such as the one on
    // resume, shows the spinner but not the pull indicator.
    val isSwipeRefresh = (state as? Loading)?.isSwipeToRefresh == true
    // A pull calls loadSessionList with isSwipeToRefresh = true; whether the indicator spins comes
    // from the state read above, not from this callback.
    val pullRefreshState = rememberPullRefreshState(
        isSwipeRefresh,
        { viewModel.loadSessionList(isSwipeToRefresh = true) }
    )

    // The pullRefresh modifier sits on the Box so it receives nested scrolls from the list inside;
    // the indicator is drawn after the Column so it lies over the content.
    Box(
        modifier = Modifier
            .padding(innerPadding)
            .pullRefresh(pullRefreshState)
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Loading shows SahiLoading even during a swipe refresh, so on a pull the cards are
            // replaced by the spinner while the indicator also shows; states other than Loading
            // and Success draw nothing.
            when (state) {
                is Loading -> SahiLoading()
                is Success -> AuctionSessionContentDecider(
                    onNavigateToRegularAuction,
                    onNavigateToBuyNowAuction
                )

                else -> {
                }
            }
        }

        PullRefreshIndicator(
            refreshing = isSwipeRefresh,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = primaryThemeColor()
        )
    }
}

@Composable
private fun AuctionSessionContentDecider(
    onNavigateToRegularAuction: (id: String, startDate: Long, isClosed: Boolean) -> Unit,
    onNavigateToBuyNowAuction: (id: String, endDate: Long, isClosed: Boolean) -> Unit,
    viewModel: AuctionSessionViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Counts the sessions list itself, not data.count; null data or a null list gives 0.
    val sessionListCount = (state as? Success)?.data?.sessions?.size ?: 0

    // A Success with no sessions draws an empty full-size list in place of the cards.
    if (state is Success && sessionListCount > 0) {
        AuctionSessionContent(
            onNavigateToRegularAuction,
            onNavigateToBuyNowAuction
        )
    } else {
        // Empty state
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
        ) {
        }
    }
}

@Composable
private fun AuctionSessionContent(
    onNavigateToRegularAuction: (id: String, startDate: Long, isClosed: Boolean) -> Unit,
    onNavigateToBuyNowAuction: (id: String, endDate: Long, isClosed: Boolean) -> Unit,
    viewModel: AuctionSessionViewModel = hiltViewModel(),
) {
    val appBridge = LocalAppBridgeProvider.current

    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val sessions = (state as? Success)?.data?.sessions

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // A null list becomes an empty one; null entries are passed on and AuctionSessionItem
        // draws nothing for them.
        items(sessions ?: emptyList()) { session ->
            AuctionSessionItem(
                session,
                viewModel,
                appBridge,
                onNavigateToBuyNowAuction,
                onNavigateToRegularAuction
            )
        }
    }
}

/**
 * This private function shares its name with the Material3 TopAppBar; the inner call with title,
 * navigationIcon and colors resolves to the Material3 one, since this one takes a DrawerState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopAppBar(drawerState: DrawerState, viewModel: AuctionSessionViewModel = hiltViewModel()) {

    val appBridge = LocalAppBridgeProvider.current

    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The title shows the session count from a Success state; while loading or on any other state
    // it shows 0.
    val totalElements = (state as? Success)?.data?.count ?: 0


    Surface(shadowElevation = 4.dp) {
        TopAppBar(
            title = { AuctionSessionTitle(totalElements) },
            modifier = Modifier.fillMaxWidth(),
            navigationIcon = { AuctionSessionNavigation(state = drawerState) },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = if (appBridge.isLoggedIn() == true) SColor.Global.palette.primary() else primaryThemeColor()
            )
        )
    }
}

/**
 * One session card. Tapping it logs the selection and opens the session's auctions: buy-now
 * sessions the buy-now list, the others the regular list, with the screen's track code, the
 * session id and the add-on flag. A session without an id opens nothing.
 */
@Composable
private fun AuctionSessionItem(
    session: AuctionGroupItemDomainModel?,
    viewModel: AuctionSessionViewModel,
    appBridge: AppBridgeProvider,
    onNavigateToBuyNowAuction: (id: String, endDate: Long, isClosed: Boolean) -> Unit,
    onNavigateToRegularAuction: (id: String, startDate: Long, isClosed: Boolean) -> Unit,
) {
    // A null session returns before anything is drawn, so it gets no card and no spacer either.
    session ?: return
    val headers = LocalLegacyAppBridge.current.getHeaders()
    // The remaining time comes from viewModel.remainingTimes keyed by session id, null when there
    // is no id or no entry. The headers from the legacy bridge go to the card as tbCookies. In the
    // tap action the log is sent before the id check, so a card without an id still logs
    // SessionSelected with a null id. The track code falls back to an empty string when
    // sessionCode is null, and a null sessionFlag counts as false.
    SessionCardItem(
        data = SessionCardItemData(
            imageUrl = session.imageUrl,
            title = session.title,
            type = session.type,
            typeDescription = session.typeDescription,
            isLive = session.isLive,
            auctionCount = session.auctionCount,
            auctionSessionOrder = session.auctionSessionOrder,
            startDate = session.startDate,
            startTime = session.startTime,
            timeToShow = session.sessionId?.let { viewModel.remainingTimes[it] },
            tbCookies = headers,
            streamingStatus = session.streamingStatus,
            action = {
                viewModel.sendSearchEdrLog("SessionSelected", session.sessionId)
                val sessionId = session.sessionId ?: return@SessionCardItemData
                val trackId = viewModel.sessionCode.orEmpty()
                val hasAddOnPackage = viewModel.sessionFlag == true
                if (session.type == "BUY_NOW") {
                    // Only the exact type "BUY_NOW" picks the buy-now list; any other type, null
                    // included, goes to the regular list.
                    onNavigateToBuyNowAuction(trackId, sessionId, hasAddOnPackage)
                } else {
                    onNavigateToRegularAuction(trackId, sessionId, hasAddOnPackage)
                }
            }
        )
    )
    // Leaves a 2 dp gap after each card.
    Spacer(modifier = Modifier.height(2.dp))
}

/** The screen title and, when there are sessions, their count under it. */
@Composable
private fun AuctionSessionTitle(totalElements: Int) {
    Column {
        Text(
            text = stringResource(R.string.auction_session_title),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            color = SColor.Global.white
        )
        // The count line appears only above zero, so the 0 given while loading, or in any state
        // other than Success, hides it; a count of 12 shows the auction_session_count string
        // formatted with 12.
        if (totalElements > 0) {
            Text(
                text = stringResource(R.string.auction_session_count, totalElements),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                color = SColor.Global.white
            )
        }
    }
}

/** The menu button that opens the screen's drawer. */
@Composable
private fun AuctionSessionNavigation(state: DrawerState) {
    // The scope belongs to this button's composition; open() suspends while the drawer animates,
    // so it is launched in that scope.
    val coroutineScope = rememberCoroutineScope()
    IconButton(onClick = { coroutineScope.launch { state.open() } }) {
        Icon(imageVector = Icons.Filled.Menu, contentDescription = null, tint = SColor.Global.white)
    }
}
