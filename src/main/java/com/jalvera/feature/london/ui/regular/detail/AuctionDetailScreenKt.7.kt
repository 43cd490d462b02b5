package com.jalvera.feature.london.ui.regular.detail

import android.media.MediaPlayer
import android.view.View
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.extensions.modifierTag
import com.jalvera.common.extensions.rememberLifecycleEvent
import com.jalvera.common.feature.LocalDrawerState
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.london.model.AuctionEndingStatus
import com.jalvera.feature.london.model.AuctionListUserType
import com.jalvera.feature.london.ui.otp.OtpValidationViewModel
import com.ixterio.icon.SIcon
import com.ixterio.moleculs.bottomsheet.SBottomSheet
import com.ixterio.moleculs.bottomsheet.SBottomSheetData
import com.ixterio.moleculs.bottomsheet.SOneActionBottomSheetData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * These top-level flags outlive any single composition and are shared by every instance of this
 * screen in the process. The ending sheet logic below reads and writes them on each recomposition.
 */
var soundEnabled = false
var isAuctionVideoPlaying = false
var isAuctionStreamPaused = false
var mediaPlayer: MediaPlayer? = null
var webView: WebView? = null

@ExperimentalMaterial3Api
@Composable
fun AuctionDetailScreen(
    navController: NavHostController,
    navigateToAuctionOffer: (String, Long, String) -> Unit,
    onNavigateImageViewer: (imageUrlList: List<String>, listingId: String) -> Unit,
    navigateToAuctionList: () -> Unit,
    onNavigateBlackList: (
        countryName: String?,
        advertId: Long?,
        safetyDate: String?,
        messageContent: String?,
        messageTitle: String?
    ) -> Unit,
    navigateToOtpVerification: () -> Unit,
    viewModel: AuctionDetailViewModel = hiltViewModel(),
) {
    val sessionService: LegacyAppBridgeProvider = LocalLegacyAppBridge.current
    val event = rememberLifecycleEvent()
    val bottomSheetHandler = LocalDrawerState.current
    val auctionDetailState =
        viewModel.getAuctionDetailState().collectAsStateWithLifecycle().value
    val finalizeMessageState =
        viewModel.getFinalizationMessageState().collectAsStateWithLifecycle().value
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    val bidderWarningState =
        viewModel.getBidderState().collectAsStateWithLifecycle().value
    val informationWarningBottomSheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Registers a bridge observer once. When its value is more than one day old, the permission
    // document warning sheet is shown.
    LaunchedEffect(Unit) {
        sessionService.observeContext(context, {
            if (isOlderThanOneDay(it)) {
                coroutineScope.launch {
                    informationWarningBottomSheetState.show()
                }
            }
        })
    }

    // The permission warning sheet is composed only while its state is visible and bidder warning
    // data exists.
    if (informationWarningBottomSheetState.isVisible && bidderWarningState != null) {
        viewModel.logAuctionDetailAnalytics(
            eventLabel = "PermissionDocumentWarning",
            eventAction = "Viewed",
            screenLabel = viewModel.getAuctionId()
        )

        val informationWarningDialogTitle = bidderWarningState.getDialogTitle()
        val informationWarningButtonText =
            bidderWarningState.getButtonText()
        val informationWarningOnClick = {
            approvePermissionDocument(viewModel, coroutineScope, informationWarningBottomSheetState)
        }
        val informationWarningButtonDataModel = SOneActionBottomSheetData(
            label = informationWarningButtonText,
            onClick = informationWarningOnClick
        )
        val informationWarningContent: @Composable ColumnScope.() -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = Spacing.Primitive.getVerticalPadding(),
                        horizontal = Spacing.getMedium()
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(SIcon.Asset.getDefaultAssetIcon()),
                    contentDescription = null,
                    modifier = Modifier.size(56.dp),
                    tint = SColor.Primitive.getWarningColor()
                )
                HtmlText(
                    text = bidderWarningState.getDialogText().toString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.getMedium()),
                    style = STypography.Surface.getBody().copy(
                        color = SColor.Primitive.getTextColor(),
                        textAlign = TextAlign.Center
                    )
                )
            }
        }

        val sheetDataModel = SBottomSheetData(
            title = informationWarningDialogTitle,
            buttons = informationWarningButtonDataModel,
            content = informationWarningContent,
            sheetState = informationWarningBottomSheetState,
            onDismiss = {
                confirmPermissionDocument(
                    viewModel,
                    coroutineScope,
                    informationWarningBottomSheetState
                )
            },
        )

        SBottomSheet(sheetDataModel)

        // Runs once per entry into this branch and registers an observer with an empty callback.
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                sessionService.observeContext(context, {
                })
            }
        }
    }

    // Reacts to each lifecycle event. rememberLifecycleEvent recomposes with the latest one.
    LaunchedEffect(event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                isAuctionStreamPaused = true

                // The own-bid flag is set on ON_STOP. Coming back after a stop therefore restarts
                // bid polling exactly once and clears the flag.
                if (viewModel.getIsOwnBid().value) {
                    viewModel.getIsOwnBid().value = false
                    viewModel.startBidPolling()
                }

                // The stream view is reloaded only when the user is not the owner. It is hidden
                // first, and the replay URL gets a fixed height and an android referrer.
                if (viewModel.getOwnershipState().value != true) {
                    webView?.visibility = View.GONE
                    webView?.loadUrl(
                        "${auctionDetailState?.getStreamingInfo()?.getReplayURL()}?h=259&referrer=android"
                    )
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                isAuctionStreamPaused = false
                mediaPlayer?.pause()
            }

            Lifecycle.Event.ON_STOP -> {
                // Arms the polling restart for the next ON_RESUME.
                viewModel.getIsOwnBid().value = true

                if (viewModel.getOwnershipState().value != true) {
                    webView?.loadUrl("")
                }
            }

            else -> {
            }
        }
    }

    // Loads the detail once for this auction id when the screen first enters composition.
    LaunchedEffect(Unit) {
        viewModel.refreshAuctionDetailDefault(viewModel.getAuctionId())
    }

    // Receives the OTP result from the verification screen and hands it to the ending result
    // handler with the current finalize message state.
    navController.listenForScreenResult(
        key = OtpValidationViewModel.OTP_RESULT_KEY,
        null,
        onResult = { result ->
            onAuctionEndingResult(viewModel, navigateToAuctionOffer, finalizeMessageState, result)
        }
    )

    val auctionPartialLoadingState = viewModel.getVehicleDamageDefault().collectAsStateWithLifecycle().value
    val backHandlerFlow = viewModel.getBackHandlerState()
    val infoWarningBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val getBiddersCountDefaultValue = viewModel.getBidderStateFlow().collectAsStateWithLifecycle().value

    // Hides the shared info sheet whenever the bidder state flow becomes true.
    LaunchedEffect(getBiddersCountDefaultValue) {
        if (getBiddersCountDefaultValue) {
            infoWarningBottomSheetState.hide()
        }
    }

    // Full content is composed only once a detail with a non-null id is loaded and partial loading
    // is finished. Otherwise the loading spinner below is shown.
    if (auctionDetailState != null && auctionDetailState.getId() != null && !auctionPartialLoadingState) {
        val backHandlerState by backHandlerFlow.collectAsStateWithLifecycle()
        val auctionEndingStatus by viewModel.getFinalizationMessageState().collectAsStateWithLifecycle()
        // A missing end time is passed as -1L, so isExpired always receives a number.
        viewModel.setNoteVisible(sessionService.isExpired(auctionDetailState.getEndTime() ?: -1L))

        // Computed from the bridge on every recomposition. It tells whether the winner variant of
        // the ending sheet was already stored for this auction.
        isAuctionVideoPlaying =
            sessionService.containsKey(
                key = sessionService.getStringValue(
                    key = auctionDetailState.getId().toString(),
                    defaultValue = auctionDetailState.getToken()
                )
            )

        // Tells whether the ending sheet was already shown for this auction. It is read from the
        // key that resolveValue derives from the id, with the token as the default.
        soundEnabled = sessionService.containsKey(
            key = sessionService.resolveValue(
                key = auctionDetailState.getId().toString(),
                defaultValue = auctionDetailState.getToken()
            )
        )

        val coroutineScope = rememberCoroutineScope()
        val composeTextInputService = LocalTextInputService.current
        // Selects which content the single shared info sheet renders. It must be set before show()
        // is called.
        val currentBottomSheet = remember { mutableStateOf<BottomSheetType?>(null) }

        // Keyed on the state object, not its value. When the note becomes visible, this screen is
        // popped before the blacklist screen opens, so back does not return here.
        LaunchedEffect(viewModel.getNoteVisibleState()) {
            if (viewModel.getNoteVisibleState().value == true) {
                navController.popBackStack()

                onNavigateBlackList(
                    viewModel.getCityName(),
                    auctionDetailState.getId(),
                    auctionDetailState.getLicensePlate(),
                    auctionDetailState.getBlacklistProperties()?.getMessageContent(),
                    auctionDetailState.getBlacklistProperties()?.getMessageTitle()
                )
            }
        }

        SahiScreen(viewModel) {
            val contentFlow = viewModel.getDetailContentFlow()
            val userNote = auctionDetailState.getUserNote() ?: ""
            AuctionDetailContent(
                bottomSheetHandler,
                {
                    // Two analytics events are logged, one for the button click and one for the
                    // note page being viewed.
                    currentBottomSheet.value = BottomSheetType.ADD_NOTE
                    viewModel.logAuctionDetailAnalytics(
                        eventLabel = "AuctionDetailPage",
                        eventAction = "AddNoteClicked",
                        screenLabel = viewModel.getAuctionId()
                    )
                    viewModel.logAuctionDetailAnalytics(
                        eventLabel = "NotePage",
                        eventAction = "Viewed",
                        screenLabel = viewModel.getAuctionId()
                    )
                    coroutineScope.launch {
                        infoWarningBottomSheetState.show()
                    }
                },
                {
                    currentBottomSheet.value = BottomSheetType.NOTE_OPTIONS
                    coroutineScope.launch {
                        infoWarningBottomSheetState.show()
                    }
                },
                userNote,
                {
                    currentBottomSheet.value = BottomSheetType.TECHNICAL_MTV
                    coroutineScope.launch {
                        infoWarningBottomSheetState.show()
                    }
                },
                contentFlow,
                onNavigateImageViewer,
                navigateToAuctionOffer,
                currentBottomSheet,
                infoWarningBottomSheetState,
                navigateToOtpVerification
            )

            // The sheet has no drag handle and ignores dismiss requests. It closes only when
            // infoWarningBottomSheetState is hidden from code.
            if (infoWarningBottomSheetState.isVisible) {
                ModalBottomSheet(
                    containerColor = Color.White,
                    shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp),
                    onDismissRequest = {},
                    sheetState = infoWarningBottomSheetState,
                    dragHandle = {}
                ) {
                    AuctionDetailBottomSheetContent(
                        coroutineScope,
                        infoWarningBottomSheetState,
                        composeTextInputService,
                        currentBottomSheet,
                        navigateToAuctionList,
                        navController
                    )
                }
            }

            // Platform users and other user types take separate view model paths on each
            // composition.
            if (auctionDetailState.getUserType() == AuctionListUserType.JALVERA_USER.type) {
                viewModel.handlePlatformUser()
            } else {
                viewModel.handleOtherUser()
            }
        }

        // The ending sheet needs at least a title or a subtitle. The subtitle depends on winner
        // status, on whether a current bid exists, and on the auction result.
        val hasBottomSheetTitleAndDesc =
            auctionEndingStatus?.getBottomSheetTitle(viewModel.getIsWinner()) != null ||
                auctionEndingStatus?.getBottomSheetSubTitle(
                    viewModel.getIsWinner(),
                    viewModel.getCurrentBid() == null,
                    viewModel.getAuctionResult()
                ) != null

        // The ending info sheet is shown once per auction; the shown flags are stored through the bridge.
        coroutineScope.launch {
            // Waits briefly before reading the bridge, then reads the "ending sheet shown" flag
            // again. This launch runs on every recomposition, so the value captured during
            // composition may already be stale.
            delay(101)
            soundEnabled =
                sessionService.containsKey(
                    key = sessionService.resolveValue(
                        key = auctionDetailState.getId().toString(),
                        defaultValue = auctionDetailState.getToken()
                    )
                )

            // Returns early when the auction has not ended or there is no title or subtitle to
            // show. It also returns when the sheet was already shown and either the user is not
            // the winner or the winner flag is also stored. Example: an ended auction with a
            // title, soundEnabled true, a winner and isAuctionVideoPlaying false does not return,
            // so the winner gets the sheet a second time.
            if (viewModel.getIsAuctionEnded() != true || !hasBottomSheetTitleAndDesc ||
                soundEnabled && (viewModel.getIsWinner() != true || isAuctionVideoPlaying)
            ) {
                return@launch
            }

            currentBottomSheet.value = BottomSheetType.AUCTION_ENDING_INFO
            infoWarningBottomSheetState.show()

            // Stores the shown flag under the key derived from the auction id and token, so later
            // recompositions and later visits return early above.
            if (!soundEnabled) {
                soundEnabled = true
                sessionService.setPreference(
                    key = sessionService.resolveValue(
                        key = auctionDetailState.getId().toString(),
                        defaultValue = auctionDetailState.getToken()
                    ),
                    value = true
                )
            }

            // Winners get a second flag under a separately resolved key. It lets the sheet appear
            // once more after the first non-winner showing, and only once.
            if (viewModel.getIsWinner() == true && !isAuctionVideoPlaying) {
                isAuctionVideoPlaying = true
                sessionService.setPreference(
                    key = sessionService.getStringValue(
                        key = auctionDetailState.getId().toString(),
                        defaultValue = auctionDetailState.getToken()
                    ),
                    value = true
                )
            }
        }

        // The keyboard is hidden whenever the shared sheet is closed, so note input does not leave
        // it open.
        if (!infoWarningBottomSheetState.isVisible) {
            composeTextInputService?.hideSoftwareKeyboard()
        }

        // A cancelled auction with visible price switches the shared sheet to the cancel content
        // and shows it.
        if (auctionEndingStatus == AuctionEndingStatus.CANCELLED &&
            viewModel.getPriceVisibleState().collectAsStateWithLifecycle().value
        ) {
            currentBottomSheet.value = BottomSheetType.AUCTION_STREAMING_CANCEL
            coroutineScope.launch { infoWarningBottomSheetState.show() }
            viewModel.isFavoriteUseCase()
        }

        // Back press handling depends on whether the shared sheet is open and which content it
        // shows.
        BackHandler {
            handleBackPress(infoWarningBottomSheetState, currentBottomSheet, coroutineScope, navController, backHandlerState)
        }
    } else {
        Box(modifier = Modifier.fillMaxSize().background(SColor.Global.getWhite()).modifierTag("loading_screen"), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
