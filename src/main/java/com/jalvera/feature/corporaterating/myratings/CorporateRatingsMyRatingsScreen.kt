/*
 * Builds the "my ratings" screen with two paged lists of ratings, one waiting and one completed.
 * CorporateRatingsMyRatingsScreen owns the shared state: the activity-result launcher, the current
 * page, the count passed as countState, the info-sheet component and one scroll state per list. It
 * hands all of these to CorporateRatingsTabContent. WaitingContent and CompletedContent each
 * collect a view model's UI state, turn its Success data into LazyPagingItems, and show one of
 * four views based on the refresh load state: error text, a spinner, empty text or the list. A row
 * opens a rating through onNavigate with the shared launcher. Its result picks a bottom sheet from
 * model.bottomSheetInfo and, on success, reloads both lists. The completed view model's player is
 * initialized once on entry and stopped on ON_STOP and on disposal.
 */
package com.jalvera.feature.corporaterating.myratings

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.LocalAppConfig
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.SahiScreen
import com.jalvera.data.corporaterating.remote.response.Component
import com.jalvera.feature.corporaterating.bottomsheets.InfoBottomSheet
import com.jalvera.feature.corporaterating.R
import com.ixterio.component.divider.SHorizontalDivider
import com.ixterio.component.divider.SHorizontalDividerData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing

/**
 * Renders the waiting list from waitingModel's paging data, while model is only passed down to
 * each row. Row clicks call onNavigate with the launcher handed in, so their results come back to
 * the screen's single result callback.
 */
@Composable
internal fun WaitingContent(
    model: CorporateRatingMyRatingsViewModel = hiltViewModel(),
    waitingModel: CorporateRatingMyRatingsWaitingViewModel = hiltViewModel(),
    onNavigate: (ratingId: Long, isUpdating: Boolean, trackId: String, waitingLauncher: ActivityResultLauncher<Intent>) -> Unit,
    launcher: ActivityResultLauncher<Intent>,
    listState: LazyListState,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // view keeps its last state until the screen is started again.
    val uiState by waitingModel.state.collectAsStateWithLifecycle()
    when (uiState) {
        is CorporateRatingMyRatingsUIState.Success -> {
            // If Success carries null data, waitingItems is null and the refresh check below
            // matches neither case. The else branch then sees isEmptyList() as null, not true, so
            // it draws a list of 0 items plus the footer line.
            val waitingItems = (uiState as CorporateRatingMyRatingsUIState.Success).data?.collectAsLazyPagingItems()

            // Only the refresh state is checked, so errors or loading while appending later pages
            // leave the list on screen.
            when (waitingItems?.loadState?.refresh) {
                is LoadState.Error -> {
                    Text(
                        stringResource(id = R.string.rating_list_error),
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxSize(),
                        color = SColor.Jalvera.Light.Emphasis.textColor,
                        textAlign = TextAlign.Center,
                        style = STypography.Surface.textStyle,
                    )
                }

                is LoadState.Loading -> {
                    SahiLoading()
                }

                else -> {
                    // Your actual list
                    if (waitingItems?.isEmptyList() == true) {
                        // Shown only after paging reports its end with no items. While the first
                        // append is still pending, an empty result falls through to the list
                        // branch instead.
                        Text(
                            text = "Bekleyen bir değerlendirmeniz bulunmuyor",
                            modifier = Modifier
                                .padding(16.dp)
                                .fillMaxSize(),
                            color = SColor.Jalvera.Light.Emphasis.textColor,
                            textAlign = TextAlign.Center,
                            style = STypography.Surface.textStyle,
                        )
                    } else {
                        // listState comes from the screen, where it is remembered, so the scroll
                        // position is kept when this content leaves and re-enters composition. A
                        // row click with a null ratingId is dropped without navigating, and a null
                        // trackId is sent as an empty string.
                        LazyColumn(
                            state = listState,
                            verticalArrangement = Arrangement.spacedBy(Spacing.Primitive.space16),
                        ) {
                            // The footer line is always drawn after the items, so a non-empty
                            // list has itemCount + 1 rows. A position with no loaded item yet
                            // shows its row with empty texts.
                            items(waitingItems?.itemCount ?: 0) { index ->
                                WaitingItem(waitingItems, model, { ratingId, isUpdating, trackId, waitingLauncher ->
                                    onNavigate(ratingId ?: return@WaitingItem, isUpdating, trackId.orEmpty(), waitingLauncher)
                                }, launcher)(this, index)
                            }
                            // Added as its own item after the counted rows, so it also appears
                            // when itemCount is 0.
                            item {
                                BottomLine()
                            }
                        }
                    }
                }
            }
        }

        is CorporateRatingMyRatingsUIState.Loading -> {
            // This is the view model's own loading state, before any paging data exists. It is
            // separate from the paging refresh spinner above.
            SahiLoading()
        }
    }
}

/**
 * Same error, loading, empty and list choice as WaitingContent. In addition, each row receives
 * completedModel, model and playerState, so rows can read and drive playback. The player is
 * stopped when this content is disposed.
 */
@Composable
internal fun CompletedContent(
    model: CorporateRatingMyRatingsViewModel = hiltViewModel(),
    completedModel: CorporateRatingMyRatingsCompletedViewModel = hiltViewModel(),
    onNavigate: (ratingId: Long, isUpdating: Boolean, trackId: String, waitingLauncher: ActivityResultLauncher<Intent>) -> Unit,
    launcher: ActivityResultLauncher<Intent>,
    listState: LazyListState,
) {
    // Read on each composition, so the list background follows a theme change.
    val isDark = isSystemInDarkTheme()
    val lifecycleOwner = LocalLifecycleOwner.current
    val uiState by completedModel.uiState.collectAsStateWithLifecycle()
    // Kept as a State object rather than unwrapped, so every row gets the same holder and reads
    // the current player state itself.
    val playerState = completedModel.playerState.collectAsStateWithLifecycle()
    
    // Stops the player when this tab's content leaves composition or the lifecycle owner
    // changes, so no playback outlives its list.
    DisposableEffect(lifecycleOwner) {
        onDispose {
            // Calls the player directly. The screen itself stops playback through
            // completedModel.stopPlayback instead.
            completedModel.player.stop()
        }
    }
    
    when (uiState) {
        is CorporateRatingMyRatingsUIState.Success -> {
            val completedItems = (uiState as CorporateRatingMyRatingsUIState.Success)
                .data?.collectAsLazyPagingItems()
            when (completedItems?.loadState?.refresh) {
                is LoadState.Error -> {
                    Text(
                        stringResource(id = R.string.rating_list_error),
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxSize(),
                        color = SColor.Jalvera.Light.Emphasis.textColor,
                        textAlign = TextAlign.Center,
                        style = STypography.Surface.textStyle,
                    )
                }
                
                is LoadState.Loading -> {
                    SahiLoading()
                }
                
                else -> {
                    // Uses fillMaxWidth, unlike the waiting tab's empty text, so this message
                    // takes only the height of its text.
                    if (completedItems?.isEmptyList() == true) {
                        Text(
                            text = "Henüz bir değerlendirmeniz bulunmuyor",
                            modifier = Modifier
                                .padding(16.dp)
                                .fillMaxWidth(),
                            color = SColor.Jalvera.Light.Emphasis.textColor,
                            textAlign = TextAlign.Center,
                            style = STypography.Surface.textStyle,
                        )
                    } else {
                        // Only the completed list gets this background. The waiting list uses the
                        // Scaffold's container color.
                        val backgroundColor =
                            if (isDark) SColor.Jalvera.Dark.Surface.color else SColor.Jalvera.Light.Surface.color
                        // Row clicks drop a null ratingId and send a null trackId as an empty
                        // string, just as on the waiting tab. Each CompletedResponseItemContent is
                        // built per index, and its content is invoked with the item scope and that
                        // index.
                        LazyColumn(
                            modifier = Modifier
                                .background(backgroundColor),
                            state = listState,
                            verticalArrangement = Arrangement.spacedBy(Spacing.Primitive.space16),
                        ) {
                            // Keys are the index itself, so a key follows the position, not the
                            // rating.
                            items(completedItems?.itemCount ?: 0, key = { index -> index.toString() }) { index ->
                                CompletedResponseItemContent(completedItems, completedModel, model, { ratingId, isUpdating, trackId, waitingLauncher ->
                                    onNavigate(ratingId ?: return@CompletedResponseItemContent, isUpdating, trackId.orEmpty(), waitingLauncher)
                                }, launcher, playerState)
                                    .content(this, index)
                            }
                            item {
                                BottomLine()
                            }
                        }
                    }
                }
            }
        }
        
        is CorporateRatingMyRatingsUIState.Loading -> {
            SahiLoading()
        }
    }
}

/**
 * Screen entry point. It wires three view models to the tab content and decides which bottom sheet
 * to show after a rating activity returns. If the navigation argument carries createRatingId, it
 * also opens that rating right away.
 */
@Composable
internal fun CorporateRatingsMyRatingsScreen(
    onBack: () -> Unit,
    onNavigate: (ratingId: Long, isUpdating: Boolean, trackId: String, waitingLauncher: ActivityResultLauncher<Intent>) -> Unit,
    onNavigateToWebView: (title: String, url: String) -> Unit,
    model: CorporateRatingMyRatingsViewModel = hiltViewModel(),
    waitingModel: CorporateRatingMyRatingsWaitingViewModel = hiltViewModel(),
    completedModel: CorporateRatingMyRatingsCompletedViewModel = hiltViewModel(),
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val appBridgeProvider = LocalLegacyAppBridge.current
    val context = LocalContext.current
    val appConfig = LocalAppConfig.current
    
    // Holds the Component shown in InfoBottomSheet. Null means no sheet. It is set only by the
    // launcher's result callback and cleared by either sheet action.
    val startedCompletedTabState = remember { mutableStateOf<Component?>(null) }
    // rememberSaveable keeps this count across activity recreation. It starts from getSdkVersion,
    // or 0 when that returns null, and is passed to the tabs as countState.
    val videoLastFirstVisItemIndex = rememberSaveable { mutableIntStateOf(appBridgeProvider.getSdkVersion() ?: 0) }
    
    // Runs once when the screen enters composition, building the player with the current context.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so recompositions do not rebuild the player. It runs again only if the
        // screen leaves composition and comes back.
        completedModel.player.initPlayer(context)
    }
    // Keyed on lifecycleOwner, so a new owner gets the observer moved onto its lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> {
                    // Only ON_STOP acts. No event restarts playback, so it stays stopped after the
                    // app returns to the foreground.
                    completedModel.stopPlayback()
                }
                
                else -> Unit
            }
        }
        // The observer is added here and removed in onDispose, after stopPlayback runs.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            completedModel.stopPlayback()
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // The initial page is taken by index from MyRatingCurrentPage.entries. A null arg or a null
    // currentPage gives index 0, the first entry.
    val state = remember {
        mutableStateOf(
            MyRatingCurrentPage.entries[model.arg?.currentPage ?: 0],
        )
    }

    // Re-read on every recomposition, so setting or clearing startedCompletedTabState alone shows
    // or hides the sheet.
    startedCompletedTabState.value?.let {
        val title = it.title
        // Key "RATE_RECEIVED_PAGE" picks the received image and the close-button label. Any other
        // key picks the info image and the confirm-button label.
        val imageResourceId =
            if (it.key == "RATE_RECEIVED_PAGE") {
                R.drawable.rating_received
            } else {
                R.drawable.rating_info
            }
        val properties = it.properties
        val positiveButtonLabelText =
            if (it.key == "RATE_RECEIVED_PAGE") properties?.closeButton else properties?.confirmButton
        val description = properties?.bodyText
        // Both callbacks clear the state, so closing the sheet either way leaves nothing to show
        // until the next result.
        InfoBottomSheet(
            titleText = title,
            messageText = description,
            actionText = positiveButtonLabelText,
            onDismiss = {
                startedCompletedTabState.value = null
            },
            onSecondaryClick = {
                startedCompletedTabState.value = null
            },
        )
    }

    // A single launcher serves every rating opened from either tab and from the automatic
    // navigation below. Every result therefore goes through this one callback.
    val launcher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = {
                if (it.resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK, the success sheet is set before both lists reload and the page
                    // switches to COMPLETED. The user thus lands on the completed tab with the
                    // sheet over it.
                    startedCompletedTabState.value = model.bottomSheetInfo?.resultInfoSuccess
                    waitingModel.loadWaitingData()
                    completedModel.loadCompletedRatings()
                    state.value = MyRatingCurrentPage.COMPLETED
                    // The badge drops by exactly one per successful result, so repeated successes
                    // keep lowering it; it drops only while the waiting page is current.
                    if (model.isWaiting) {
                        videoLastFirstVisItemIndex.intValue -= 1
                    }
                    return@rememberLauncherForActivityResult
                }
                if (it.resultCode == 4000 && model.bottomSheetInfo?.resultInfoCoError != null) {
                    // Reached only for result code 4000 with a non-null resultInfoCoError. A 4000
                    // with a null value falls through to the 4001 test, fails it, and leaves the
                    // sheet unchanged. Any other code, such as a cancel, also changes nothing.
                    startedCompletedTabState.value = model.bottomSheetInfo?.resultInfoCoError
                    return@rememberLauncherForActivityResult
                }
                if (it.resultCode == 4001) {
                    // Unlike 4000, a 4001 result sets the sheet even when resultInfoEdsError is
                    // null, which leaves no sheet shown.
                    startedCompletedTabState.value = model.bottomSheetInfo?.resultInfoEdsError
                }
            },
        )

    // The two tabs keep separate scroll states, held here so that each position outlives its tab's
    // content.
    val completedListState = rememberLazyListState()
    val waitingListState = rememberLazyListState()


    // Runs once after the first composition, when the launcher is already registered. An argument
    // with createRatingId opens that rating with isUpdating false, so its result is handled like
    // one from a row.
    LaunchedEffect(Unit) {
        if (model.arg != null) {
            val ratingId = model.arg.createRatingId
            if (ratingId != null) {
                // This sets the page in the view model, not the local page state, which was
                // already set from arg.currentPage.
                model.updateCurrentPage(MyRatingCurrentPage.WAITING)
                onNavigate(
                    ratingId,
                    false,
                    model.arg.trackId.orEmpty(),
                    launcher
                )
            }
        }
    }
    
    SahiScreen {
        // Picks the same dark or light surface color as the completed list, for the Scaffold
        // container.
        val backgroundColor = if (isSystemInDarkTheme()) SColor.Jalvera.Dark.Surface.color else SColor.Jalvera.Light.Surface.color
        // The top bar is built from the web-view callback, context, app config and onBack. The tab
        // content receives the shared states and is invoked with the Scaffold's paddingValues. Its
        // row selection also drops null rating ids.
        Scaffold(
            containerColor = backgroundColor,
            topBar = { CorporateRatingsScreenTopBar(onNavigateToWebView, context, appConfig, onBack).ScreenTopBar() },
        ) { paddingValues ->
            CorporateRatingsTabContent(
                countState = videoLastFirstVisItemIndex,
                pageState = state,
                waitingModel = waitingModel,
                onRatingSelected = { ratingId, isUpdating, trackId, waitingLauncher ->
                    onNavigate(ratingId ?: return@CorporateRatingsTabContent, isUpdating, trackId.orEmpty(), waitingLauncher)
                },
                launcher = launcher,
                waitingListState = waitingListState,
                completedModel = completedModel,
                completedListState = completedListState,
            )(paddingValues)
        }
    }
}

// True once paging has reached the end without loading any item.
private fun LazyPagingItems<*>.isEmptyList(): Boolean =
    loadState.append.endOfPaginationReached && itemCount == 0

/** The line that closes a ratings list. */
@Composable
private fun BottomLine() {
    // Uses the default SHorizontalDividerData, so both lists end with the same divider.
    SHorizontalDivider(SHorizontalDividerData())
}
