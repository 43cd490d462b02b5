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
import com.jalvera.common.feature.sahiScreen
import com.jalvera.data.corporaterating.remote.response.Component
import com.jalvera.feature.corporaterating.bottomsheets.InfoBottomSheet
import com.jalvera.feature.corporaterating.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing

@Composable
internal fun WaitingContent(
    model: CorporateRatingMyRatingsViewModel = hiltViewModel(),
    waitingModel: CorporateRatingMyRatingsWaitingViewModel = hiltViewModel(),
    onNavigate: (ratingId: Long, isUpdating: Boolean, trackId: String, waitingLauncher: ActivityResultLauncher<Intent>) -> Unit,
    launcher: ActivityResultLauncher<Intent>,
    listState: LazyListState,
) {
    // Only the Success state holds the paging flow; Loading shows the spinner until the view model
    // switches state.
    val uiState by waitingModel.state.collectAsStateWithLifecycle()
    when (uiState) {
        is CorporateRatingMyRatingsUIState.Success -> {
            val waitingItems = (uiState as CorporateRatingMyRatingsUIState.Success).data?.collectAsLazyPagingItems()

            // A null paging flow gives a null load state and falls to the else branch, where the
            // empty check is false, so a list with only the header and footer is drawn.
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
                        LazyColumn(
                            state = listState,
                            verticalArrangement = Arrangement.spacedBy(Spacing.Primitive.space16),
                        ) {
                            // The header and footer are always drawn around the items, so a
                            // non-empty list has itemCount + 2 rows.
                            item {
                                WelcomeScreenItem()
                            }

                            // Positions with no loaded item yet come back as null and render
                            // nothing instead of a placeholder.
                            items(waitingItems?.itemCount ?: 0) { index ->
                                waitingItems?.get(index)?.let { item ->
                                    WaitingRatingItemView(
                                        modifier = Modifier
                                            .padding(horizontal = Spacing.Primitive.space16)
                                            .fillParentMaxWidth(),
                                        data = MyRatingWaitingItemModel(
                                            isFrontBayi = item.status.isNullOrEmpty().not(),
                                            ratingId = item.ratingId,
                                            supportNumber = item.supportNumber.orEmpty(),
                                            purchase = item.purchase,
                                            ratingTypeTitle = item.ratingTypeTitle,
                                            fileList = item.fileList,
                                            onClick = {
                                                model.updateInfoBottomSheet(item.resultModel ?: return@MyRatingWaitingItemModel)
                                                onNavigate(
                                                    item.ratingId,
                                                    item.status.equals("1"),
                                                    item.trackId.orEmpty(),
                                                    launcher,
                                                )
                                            },
                                            resultClickModel = MyRatingWaitingItemResultModel(
                                                startDate = item.resultModel?.st.orEmpty(),
                                                endDate = item.resultModel?.et.orEmpty(),
                                                resultTitle = item.resultModel?.re.orEmpty(),
                                                resultRedirectUrl = item.resultModel?.rud.orEmpty(),
                                            ),
                                        ),
                                    )
                                }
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

@Composable
internal fun CompletedContent(
    model: CorporateRatingMyRatingsViewModel = hiltViewModel(),
    completedModel: CorporateRatingMyRatingsCompletedViewModel = hiltViewModel(),
    onNavigate: (ratingId: Long, isUpdating: Boolean, trackId: String, waitingLauncher: ActivityResultLauncher<Intent>) -> Unit,
    launcher: ActivityResultLauncher<Intent>,
    listState: LazyListState,
) {
    val isDark = isSystemInDarkTheme()
    val lifecycleOwner = LocalLifecycleOwner.current
    val uiState by completedModel.uiState.collectAsStateWithLifecycle()
    val playerState by completedModel.playerState.collectAsStateWithLifecycle()
    
    // Releases the player when this tab's content leaves composition or the lifecycle owner
    // changes, so each player set is freed with its list.
    DisposableEffect(lifecycleOwner) {
        onDispose {
            completedModel.player.release()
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
                    // The completed empty text fills only the width, while the waiting one fills
                    // the whole size.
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
                        val backgroundColor =
                            if (isDark) SColor.Jalvera.Dark.Surface.color else SColor.Jalvera.Light.Surface.color
                        LazyColumn(
                            modifier = Modifier
                                .background(backgroundColor),
                            state = listState,
                            verticalArrangement = Arrangement.spacedBy(Spacing.Primitive.space16),
                        ) {
                            item {
                                WelcomeScreenItem()
                            }
                            
                            // Keys are the index itself, so a key follows the position, not the
                            // rating; after a refresh a different rating can take over the player
                            // slot of the same index.
                            items(completedItems?.itemCount ?: 0, key = { index -> index.toString() }) { index ->
                                val item = completedItems?.get(index)
                                item?.let {
                                    // The player is looked up by the same index string as the item
                                    // key, tying one player entry to each list position.
                                    val player = completedModel.player[index.toString()]
                                    CompletedRatingItemView(
                                        modifier = Modifier
                                            .padding(horizontal = Spacing.Primitive.space16)
                                            .fillParentMaxWidth(),
                                        data = MyRatingCompletedModel(
                                            isFrontBayi = item.status.isNullOrEmpty().not(),
                                            ratingId = item.ratingId,
                                            videoUrl = item.videoFileUrl,
                                            posterUrl = item.posterFileUrl,
                                            supportNumber = item.supportNumber.orEmpty(),
                                            purchase = item.purchase,
                                            videoCompleted = item.videoCompleted,
                                            remainingDays = null,
                                            onPlayClick = {
                                                when (it) {
                                                    MyRatingPlayClickState.RE_ASK -> {
                                                        // Each return drops the whole tap when a needed
                                                        // field is null, so navigation never starts with a
                                                        // missing result model, ratingId or trackId.
                                                        model.updateInfoBottomSheet(item.resultModel ?: return@MyRatingCompletedModel)
                                                        onNavigate(
                                                            item.ratingId ?: return@MyRatingCompletedModel,
                                                            item.status.equals("1"),
                                                            item.trackId ?: return@MyRatingCompletedModel,
                                                            launcher,
                                                        )
                                                    }
                                                    
                                                    MyRatingPlayClickState.SHORT_VIDEO -> {
                                                        // With no video URL the tap does nothing; otherwise
                                                        // the source is prepared first and playback is
                                                        // started by setting playWhenReady.
                                                        if (item.videoFileUrl != null) {
                                                            player.prepareMediaSource(item.videoFileUrl!!)
                                                            player.run {
                                                                playWhenReady = true
                                                            }
                                                        }
                                                    }
                                                    
                                                    MyRatingPlayClickState.LONG_VIDEO -> {
                                                    }
                                                }
                                            },
                                        ),
                                    )
                                }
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

@Composable
fun CorporateRatingsMyRatingsScreen(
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
    
    val startedCompletedTabState = remember { mutableStateOf<Component?>(null) }
    // The tab badge count is kept in this saveable int so it survives recreation; it starts from
    // appBridgeProvider.sdkVersion and is only ever decremented by the result handler below.
    val videoLastFirstVisItemIndex = rememberSaveable { mutableIntStateOf(appBridgeProvider.sdkVersion) }
    
    // Runs once when the screen enters composition, passing the current context to the player's
    // release.
    LaunchedEffect(Unit) {
        completedModel.player.release(context)
    }
    // Playback stops on ON_STOP and again when the effect leaves composition or the owner changes,
    // so video does not keep playing in the background.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> {
                    completedModel.stopPlayback()
                }
                
                else -> Unit
            }
        }
        // The observer is added but not removed in onDispose; only stopPlayback runs there.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            completedModel.stopPlayback()
        }
    }

    // pageIndex indexes MyRatingCurrentPage.entries directly, so a value outside the entries range
    // throws at first composition; a null arg or index opens the first page.
    val state = remember {
        mutableStateOf(
            MyRatingCurrentPage.entries[model.arg?.pageIndex ?: 0],
        )
    }

    // While a component is held here the info sheet stays on screen; both buttons clear it, which
    // is the only way it closes apart from a new result replacing it.
    startedCompletedTabState.value?.let {
        val title = it.title
        val imageResourceId =
            if (it.type == "RATE_RECEIVED_PAGE") {
                R.drawable.rating_received
            } else {
                R.drawable.rating_info
            }
        val properties = it.properties
        val positiveButtonLabelText =
            if (it.type == "RATE_RECEIVED_PAGE") properties?.receivedButtonText else properties?.buttonText
        val description = properties?.description
        InfoBottomSheet(
            title = title,
            imageResourceId = imageResourceId,
            description = description,
            positiveButtonLabelText = positiveButtonLabelText,
            onDismissClick = {
                startedCompletedTabState.value = null
            },
            onPositiveClick = {
                startedCompletedTabState.value = null
            },
        )
    }

    // Result codes are checked in order: RESULT_OK refreshes both lists, switches to the completed
    // tab and may lower the badge; 4000 and 4001 only open a bottom sheet. Each branch returns
    // early so only one sheet is shown per result.
    val launcher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = {
                if (it.resultCode == Activity.RESULT_OK && model.resultBottomSheetInfo?.okComponent != null) {
                    startedCompletedTabState.value = model.resultBottomSheetInfo?.okComponent
                    waitingModel.refresh()
                    completedModel.refresh()
                    state.value = MyRatingCurrentPage.COMPLETED
                    // The badge drops by exactly one per successful result, so repeated successes
                    // keep lowering it; whether to drop is left to shouldDecreaseWaitingCount.
                    if (model.shouldDecreaseWaitingCount()) {
                        videoLastFirstVisItemIndex.intValue -= 1
                    }
                    return@rememberLauncherForActivityResult
                }
                if (it.resultCode == 4000 && model.resultBottomSheetInfo?.code4000Component != null) {
                    startedCompletedTabState.value = model.resultBottomSheetInfo?.code4000Component
                    return@rememberLauncherForActivityResult
                }
                if (it.resultCode == 4001) {
                    // Unlike 4000, a 4001 result sets the sheet even when code4001Component is
                    // null, which leaves no sheet shown.
                    startedCompletedTabState.value = model.resultBottomSheetInfo?.code4001Component
                }
            },
        )

    val completedListState = rememberLazyListState()
    val waitingListState = rememberLazyListState()


    // Runs once per composition entry: when launched with a ratingId, it moves to the waiting page
    // and opens that rating at once, with isUpdating false, through the same launcher so its
    // result is handled above.
    LaunchedEffect(Unit) {
        if (model.arg != null) {
            val ratingId = model.arg.ratingId
            if (ratingId != null) {
                model.setCurrentPage(MyRatingCurrentPage.WAITING)
                onNavigate(
                    ratingId,
                    false,
                    model.arg.trackId,
                    launcher
                )
            }
        }
    }
    
    sahiScreen {
        val backgroundColor = if (isSystemInDarkTheme()) SColor.Jalvera.Dark.Surface.color else SColor.Jalvera.Light.Surface.color
        Scaffold(
            containerColor = backgroundColor,
            topBar = { CorporateRatingsMyRatingsTopBar(onNavigateToWebView = onNavigateToWebView, context, appConfig, onBack) },
        ) { paddingValues ->
            Column(
                Modifier
                    .padding(paddingValues = paddingValues)
                    .fillMaxSize(),
            ) {
                CorporateRatingsMyRatingsTabLayout(
                    currentPage = state.value,
                    waitingRatingsCount = videoLastFirstVisItemIndex.intValue,
                )
                
                CorporateRatingsMyRatingsHorizontalPagerView(
                    currentPage = state.value,
                    waitingContentView = {
                        WaitingContent(
                            waitingModel = waitingModel,
                            listState = waitingListState,
                            onNavigate = onNavigate,
                            launcher = launcher,
                        )
                    },
                    completedContentView = {
                        CompletedContent(
                            completedModel = completedModel,
                            onNavigate = onNavigate,
                            launcher = launcher,
                            listState = completedListState,
                        )
                    },
                )
            }
        }
    }
}

// True once paging has reached the end without loading any item.
private fun LazyPagingItems<*>.isEmptyList(): Boolean =
    loadState.append.endOfPaginationReached && itemCount == 0
