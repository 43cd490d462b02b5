/*
 * Shows the auction sessions held by AuctionSessionViewModel in a scaffold with a top bar and
 * pull-to-refresh, and sends a tapped session to one of two navigation callbacks. State flows from
 * uiStateFlow down through AuctionSessionScaffoldContent, which chooses between loading and
 * content, then AuctionSessionContentDecider, which chooses between the list and an empty
 * scrollable placeholder. AuctionSessionScreen drives the view model from lifecycle events: it
 * loads on resume and pauses and restarts the refresh loop. It also opens a fixed URL when the
 * bottom-sheet flag turns true, and closes an open drawer on back. Each composable gets its view
 * model from hiltViewModel(), which resolves the same instance from the current
 * ViewModelStoreOwner.
 */
package com.jalvera.feature.london.ui.session

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.extensions.rememberLifecycleEvent
import com.jalvera.common.feature.LocalAppConfig
import com.jalvera.common.feature.LocalDrawerState
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.sessioncard.SessionCardItemData
import com.jalvera.feature.london.ui.components.sessioncard.SessionCardItem
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Draws one SessionCardItem per non-null session of a Success state. For any other state the list
 * is empty through orEmpty. Each navigation callback receives the view model's sessionKey, the
 * tapped session's id and userFlag, in that order.
 */
@Composable
private fun AuctionSessionContent(
    onNavigateToRegularAuction: (String?, Long?, Boolean?) -> Unit,
    onNavigateToBuyNowAuction: (String?, Long?, Boolean?) -> Unit,
    viewModel: AuctionSessionViewModel = hiltViewModel(),
) {
    val legacyAppBridge = LocalLegacyAppBridge.current
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()

    // Null entries are dropped here, and any non-Success state gives null instead of a list.
    val sessions = (uiState as? AuctionSessionUiState.Success)?.data?.sessions?.filterNotNull()

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
    ) {
        items(sessions.orEmpty()) { session ->
            val cookies = legacyAppBridge.getHeaders()
            // A session id missing from groupTimers gives a null timeToShow.
            val timeToShow = viewModel.groupTimers[session.sessionId]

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
                    timeToShow = timeToShow,
                    tbCookies = cookies,
                    streamingStatus = session.streamingStatus,
                    action = {
                    viewModel.sendSearchEdrLog("SessionSelected", session.sessionId)
                    if (session.type == "BUY_NOW") {
                        // Only a type exactly equal to "BUY_NOW" comes here. "REGULAR", a null
                        // type or a different case such as "buy_now" all take the regular branch.
                        onNavigateToBuyNowAuction(viewModel.sessionKey, session.sessionId, viewModel.userFlag)
                    } else {
                        onNavigateToRegularAuction(viewModel.sessionKey, session.sessionId, viewModel.userFlag)
                    }
                }
                )
            )
            
            // The 2.dp gap follows every card, including the last one.
            Spacer(modifier = Modifier.height(2.dp))
        }
    }
}

/**
 * count is the raw list size, null entries included. A Success holding only nulls therefore passes
 * the check and shows an empty list, not the placeholder.
 */
@Composable
private fun AuctionSessionContentDecider(
    onNavigateToRegularAuction: (String?, Long?, Boolean?) -> Unit,
    onNavigateToBuyNowAuction: (String?, Long?, Boolean?) -> Unit,
    viewModel: AuctionSessionViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val count = (uiState as? AuctionSessionUiState.Success)?.data?.sessions?.size ?: 0

    // For example, Success with an empty sessions list gives count 0, so the placeholder below is
    // shown.
    if (uiState is AuctionSessionUiState.Success && count > 0) {
        AuctionSessionContent(onNavigateToRegularAuction, onNavigateToBuyNowAuction)
    } else {
        // Kept scrollable so pull-to-refresh still works without sessions
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
        ) {
            item {
                // One spacer item gives the LazyColumn content, so it can receive the pull
                // gesture.
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}

/**
 * Wraps the state-dependent body in PullToRefreshBox. Pulling calls loadSessions(isRefresh =
 * true).
 */
@Composable
private fun AuctionSessionScaffoldContent(
    onNavigateToRegularAuction: (String?, Long?, Boolean?) -> Unit,
    onNavigateToBuyNowAuction: (String?, Long?, Boolean?) -> Unit,
    padding: PaddingValues,
    viewModel: AuctionSessionViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val loadingState = uiState as? AuctionSessionUiState.Loading
    // The pull indicator shows only for a Loading state flagged isSwipeToRefresh. An ordinary
    // Loading state shows just SahiLoading.
    val isRefreshing = loadingState?.isSwipeToRefresh == true

    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            viewModel.loadSessions(isRefresh = true)
        },
        modifier = Modifier.padding(padding)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // A swipe refresh shows both the pull indicator and SahiLoading, because both read the
            // same Loading state. A state that is neither Loading nor Success draws nothing in the
            // column.
            when (uiState) {
                is AuctionSessionUiState.Loading -> {
                    SahiLoading()
                }
                is AuctionSessionUiState.Success -> {
                    AuctionSessionContentDecider(onNavigateToRegularAuction, onNavigateToBuyNowAuction)
                }
            }
        }
    }
}

@Composable
internal fun AuctionSessionScreen(
    onNavigateToRegularAuction: (String?, Long?, Boolean?) -> Unit,
    onNavigateToBuyNowAuction: (String?, Long?, Boolean?) -> Unit,
    viewModel: AuctionSessionViewModel = hiltViewModel(),
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
) {
    val lifecycleEvent = rememberLifecycleEvent()
    val drawerState = LocalDrawerState.current
    val navigateToAtsGDPRUrl by viewModel.bottomSheetVisibleFlow.collectAsStateWithLifecycle()
    val legacyAppNavigator = LocalLegacyAppNavigator.current
    val context: Context = LocalContext.current

    // Keyed on Unit, so the "Viewed" log is sent once while the screen stays in composition, not
    // again on recomposition or resume.
    LaunchedEffect(key1 = Unit) {
        viewModel.sendSearchEdrLog("Viewed", null)
    }
    // Runs again on every lifecycle change. ON_STOP only sets paused; the refresh loop is
    // restarted on the next ON_RESUME, and only if the flag is still set, so one resume never
    // starts it twice.
    LaunchedEffect(key1 = lifecycleEvent) {
        when (lifecycleEvent) {
            Lifecycle.Event.ON_RESUME -> {
                // Runs on every ON_RESUME, whether or not the refresh loop was paused.
                viewModel.loadSessions()

                // Restart the refresh loop when coming back from the background
                if (viewModel.paused.value) {
                    viewModel.paused.value = false
                    viewModel.setupRefreshLoop()
                }
            }
            Lifecycle.Event.ON_STOP -> {
                viewModel.paused.value = true
            }
            else -> {

            }
        }
    }
    // Reruns each time the flag changes. The URL opens only when the flag is true.
    // dismissBottomSheet is called first so the view model can clear the flag.
    LaunchedEffect(key1 = navigateToAtsGDPRUrl) {
        if (navigateToAtsGDPRUrl) {
            viewModel.dismissBottomSheet()
            legacyAppNavigator.openUrl(
                context,
                "https://www.listings.example/sozlesmeler/kisisel-verilerin-korunmasi-arac-tedarik-sistemi-126"
            )
        }
    }

    // Back is intercepted only while the drawer is open, and other back handling applies
    // otherwise. close() suspends, so it runs in the remembered coroutineScope.
    BackHandler(enabled = drawerState.isOpen) {
        coroutineScope.launch { drawerState.close() }
    }

    SahiScreen(viewModel = viewModel) {
        // The Scaffold's inner padding is passed down so the refresh box sits below the top bar.
        Scaffold(
            topBar = {
                TopAppBar()
            }
        ) { innerPadding ->
            AuctionSessionScaffoldContent(
                onNavigateToRegularAuction,
                onNavigateToBuyNowAuction,
                innerPadding
            )
        }
    }
}

/**
 * This TopAppBar and Material3's share a name. The call inside resolves to Material3's because it
 * passes title, modifier and navigationIcon, which this function does not accept.
 */
@Composable
internal fun TopAppBar(
    viewModel: AuctionSessionViewModel = hiltViewModel(),
) {
    val config = LocalAppConfig.current
    // With no dispatcher owner this is null, and the back button then does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Uses data.count rather than the list size, so the subtitle can differ from the number of
    // cards shown. A count of 0, or any non-Success state, hides the subtitle.
    val count = (uiState as? AuctionSessionUiState.Success)?.data?.count ?: 0

    Surface(shadowElevation = 4.dp) {
        // The Surface supplies the 4.dp shadow beneath the bar.
        TopAppBar(
            title = {
                Column {
                    Text(
                        text = stringResource(R.string.auction_session_title),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        color = SColor.Global.white
                    )
                    // The count is passed as the format argument of auction_session_count.
                    if (count > 0) {
                        Text(
                            text = stringResource(R.string.auction_session_count, count),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            color = Color.White
                        )
                    }
                }
            },
            modifier = Modifier.fillMaxWidth(),
            navigationIcon = {
                IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                    Icon(
                        painter = painterResource(R.drawable.ic_baseline_arrow_back_24),
                        contentDescription = null,
                        tint = SColor.Global.white
                    )
                }
            }
        )
    }
}
