package com.jalvera.feature.london.ui.offer

import android.media.MediaPlayer
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.jalvera.common.extensions.rememberLifecycleEvent
import com.jalvera.common.extensions.setTestTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.SahiScreen
import com.ixterio.theme.SColor
import kotlinx.coroutines.launch

// Whether the auction ending info sheet was already shown for the current auction.
private var isAuctionEndingInfoShown = false

// Whether the auction sound may play; cleared while the screen is paused.
private var isSoundPlayable = true

/**
 * Kept at file level so code outside this composable can reach the current input service.
 */
private var textInputService: TextInputService? = null

private var mediaPlayer: MediaPlayer? = null

// When set, stopping the screen does not pop it from the back stack.
private var isExternalScreenOpened = false

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AuctionOfferScreen(
    navController: NavHostController,
    navigateToAuctionList: () -> Unit,
    openMyAccountActivity: () -> Unit,
    viewModel: AuctionOfferViewModel = hiltViewModel()
) {

    val legacyAppBridge = LocalLegacyAppBridge.current
    val lifecycleEvent = rememberLifecycleEvent()
    textInputService = LocalTextInputService.current
    val isLoading = viewModel.isLoading.collectAsStateWithLifecycle()
    val auctionBidListModel = viewModel.auctionBidList.collectAsStateWithLifecycle()
    val auctionEndingStatus = viewModel.auctionEndingStatus.collectAsStateWithLifecycle()
    val isOfferInputActive = viewModel.isOfferInputActive.collectAsStateWithLifecycle()
    val isAutoOfferMode = viewModel.isAutoOfferMode.collectAsStateWithLifecycle()
    val isSoundEnable = viewModel.isSoundEnabled.collectAsStateWithLifecycle().value

    // Re-keyed on every lifecycle event. Resume only re-enables sound and refreshes when sound is
    // enabled in the view model, so with sound off a resume after a stop leaves the refresh
    // pending.
    LaunchedEffect(lifecycleEvent) {
        if (isSoundEnable && lifecycleEvent == Lifecycle.Event.ON_RESUME) {
            isSoundPlayable = true
            if (viewModel.shouldRefreshOnResume.value) {
                viewModel.shouldRefreshOnResume.value = false
                viewModel.refreshData()
            }
        } else if (lifecycleEvent == Lifecycle.Event.ON_STOP) {
            // Marks data stale so the next resume reloads it; the screen itself is popped unless
            // an external screen was opened on top of it.
            viewModel.shouldRefreshOnResume.value = true
            if (!isExternalScreenOpened) {
                navController.popBackStack()
            }
        } else if (lifecycleEvent == Lifecycle.Event.ON_PAUSE) {
            isSoundPlayable = false
            mediaPlayer?.pause()
        }
    }

    // Runs once on first composition, before the bid list may have loaded; the recomposition check
    // on the loaded branch recomputes the same key so the flag catches up once data arrives.
    LaunchedEffect(Unit) {
        isAuctionEndingInfoShown = legacyAppBridge.containsKey(
            legacyAppBridge.resolveValue(
                auctionBidListModel.value?.auctionId.toString(),
                auctionBidListModel.value?.totalReserve
            )
        )
    }

    // Content is built only after loading ends and an auction id exists; otherwise a full-screen
    // loader is shown.
    if (!isLoading.value && auctionBidListModel.value?.auctionId != null) {
        // A missing end date falls back to -1, which is passed to the expiry check as is.
        val endDate = auctionBidListModel.value?.endDate ?: -1L
        viewModel.updateAuctionExpired(legacyAppBridge.isExpired(endDate))
        val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Recomputed on every recomposition, so a preference stored under this auction's key keeps
        // the ending sheet from showing again for the same auction and reserve.
        isAuctionEndingInfoShown = legacyAppBridge.containsKey(
            legacyAppBridge.resolveValue(
                auctionBidListModel.value?.auctionId.toString(),
                auctionBidListModel.value?.totalReserve
            )
        )
        val scope = rememberCoroutineScope()

        // Starts from the bridge's connection state, so when it reports true the onboarding below
        // is never shown automatically.
        val isAutoOfferInfoShown = remember { mutableStateOf(legacyAppBridge.isConnected()) }
        val keyboardService = LocalTextInputService.current
        val bottomSheetType = remember { mutableStateOf(BottomSheetType.AUTO_OFFER_ONBOARDING) }

        SahiScreen(viewModel) {
            AuctionOfferContent(
                navController,
                {
                    // Hidden before toggling so the keyboard does not stay over a sheet or the
                    // switched input mode.
                    keyboardService?.hideSoftwareKeyboard()
                    // Leaving auto offer mode goes through a confirmation sheet; entering it is
                    // applied directly and tracked.
                    if (isAutoOfferMode.value) {
                        bottomSheetType.value = BottomSheetType.AUTO_OFFER_EXIT
                        scope.launch { bottomSheetState.show() }
                    } else {
                        viewModel.trackEvent("AuctionOfferPage", "AutoOfferModeSelected")
                        viewModel.updateOfferMode(true)
                    }
                },
                keyboardService,
                {
                    bottomSheetType.value = BottomSheetType.AUTO_OFFER_ONBOARDING
                    scope.launch { bottomSheetState.show() }
                },
                navigateToAuctionList,
                openMyAccountActivity,
                bottomSheetState,
                bottomSheetType
            )

            // The sheet is composed only while visible; onDismissRequest is empty, so closing it
            // depends on the back handler or the sheet content.
            if (bottomSheetState.isVisible) {
                ModalBottomSheet(
                    onDismissRequest = {},
                    sheetState = bottomSheetState,
                    shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp),
                    containerColor = SColor.Global.surface,
                    dragHandle = {}
                ) {
                    AuctionOfferBottomSheet(
                        bottomSheetType = bottomSheetType,
                        viewModel = viewModel,
                        scope = scope,
                        bottomSheetState = bottomSheetState,
                        navigateToAuctionList = navigateToAuctionList,
                        openMyAccountActivity = openMyAccountActivity,
                        navController = navController,
                        isAutoOfferInfoShown = isAutoOfferInfoShown
                    )
                }
            }
        }

        // Keeps the view model's sheet visibility in sync with the sheet state, including hides
        // caused by drag or back.
        LaunchedEffect(Unit) {
            // On bottom sheet visibility change
            snapshotFlow { bottomSheetState.isVisible }.collect { isVisible ->
                viewModel.updateBottomSheetVisibility(isVisible)
            }
        }

        // Order matters: an open sheet is closed first, then an active offer input is left, and
        // only then is the screen popped. Closing the sheet in auto offer mode also marks the
        // onboarding as seen.
        BackHandler {
            if (bottomSheetState.isVisible) {
                if (isAutoOfferMode.value) {
                    isAutoOfferInfoShown.value = true
                }
                scope.launch { bottomSheetState.hide() }
            } else if (isOfferInputActive.value) {
                viewModel.updateOfferMode(false)
            } else {
                navController.popBackStack()
            }
        }

        // Shows the auto offer onboarding once while auto offer mode is active.
        if (isAutoOfferMode.value && !isAutoOfferInfoShown.value) {
            bottomSheetType.value = BottomSheetType.AUTO_OFFER_ONBOARDING
            scope.launch {
                bottomSheetState.show()
                legacyAppBridge.setPreference("AUTO_OFFER_INFO_BOTTOM_SHEET_SHOWN", true)
            }
        }

        // The stored flag is set in memory and persisted before the sheet is shown, so later
        // recompositions while the show animation runs do not trigger it a second time.
        if (auctionEndingStatus.value.isAuctionEnded() &&
            !isAuctionEndingInfoShown &&
            viewModel.skipAuctionEndingInfo != true
        ) {
            isAuctionEndingInfoShown = true
            legacyAppBridge.setPreference(
                preferenceKey = legacyAppBridge.resolveValue(
                    auctionBidListModel.value?.auctionId.toString(),
                    auctionBidListModel.value?.totalReserve
                ),
                preferenceValue = true
            )
            bottomSheetType.value = BottomSheetType.AUCTION_ENDING_INFO
            scope.launch { bottomSheetState.show() }
        }
    } else {
        Box(
            Modifier
                .fillMaxSize()
                .background(SColor.Global.surface)
                .setTestTag("loading_screen"),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }

}
