package com.jalvera.feature.london.ui.offer

import android.media.MediaPlayer
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.components.theme.infoColor
import com.jalvera.common.components.theme.primaryTextColor
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.LocalAppBridgeProvider
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.AnimatedVisibleText
import com.ixterio.theme.SColor
import com.ixterio.theme.Spacing

internal object AuctionOfferScreenKt {
    private var textInputService: TextInputService? = null
    private var soundEnabled = true
    private var auctionEndHandled = false
    private var mediaPlayer: MediaPlayer? = null
    private var autoOfferEditEnabled = false

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun BidOfferScreenContent(
        navController: NavHostController,
        onAutoOfferTextClicked: () -> Unit,
        textInputService: TextInputService?,
        onBoardingQuestionClicked: () -> Unit,
        navigateToAuctionList: () -> Unit,
        openMyAccountActivity: () -> Unit,
        bottomSheetState: SheetState,
        currentBottomSheet: MutableState<AuctionOfferBottomSheet?>,
        viewModel: AuctionOfferViewModel = hiltViewModel()
    ) {
        val context = LocalContext.current
        val appBridgeProvider: LegacyAppBridgeProvider =
            LocalAppBridgeProvider.current as LegacyAppBridgeProvider
        val lastBidOfferUiModel = viewModel.bidOfferItems().collectAsStateWithLifecycle()
        val auctionDetails = viewModel.auctionEndingStatus().collectAsStateWithLifecycle()
        val bidOfferState = viewModel.bidOfferState().collectAsStateWithLifecycle()
        val showSnackBarErrorMessage = viewModel.bidError().collectAsStateWithLifecycle()
        val auctionOfferErrorMessage = viewModel.auctionOfferErrorMessage().collectAsStateWithLifecycle()
        val permissionErrorFlow = viewModel.permissionError().collectAsStateWithLifecycle()
        val validateAutoOfferPrice = viewModel.validateAutoOfferPrice().collectAsStateWithLifecycle()
        val validateNormalOfferPrice = viewModel.validateNormalOfferPrice().collectAsStateWithLifecycle()
        val bidErrorMessage = viewModel.auctionBidList().collectAsStateWithLifecycle()
        val reservePriceNotificationFlow = viewModel.reservePriceNotification().collectAsStateWithLifecycle()
        val autoOfferStatusFlow = viewModel.autoOfferStatus().collectAsStateWithLifecycle()
        val showTwoFactorNotificationFlow = viewModel.showTwoFactorNotification().collectAsStateWithLifecycle()
        val authDocumentResponseFlow = viewModel.authDocumentResponse().collectAsStateWithLifecycle()
        Column(
            modifier = Modifier
                .imePadding()
                .fillMaxSize()
                .background(SColor.Global.Helper.helper)
                .withTestTag("auction_offer_screen_content")
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .withTestTag("auction_offer_screen_content_surface"),
                elevation = 20.dp
            ) {
                BidOfferTopBar(navController)
            }

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .withTestTag("auction_offer_screen_content_box")
            ) {
                Column(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxSize()
                        .withTestTag("auction_offer_screen_content_column")
                ) {
                    // The status banners are exclusive and checked in priority order: an
                    // auth-document requirement hides the ended-auction indicator, which in turn
                    // hides bid errors, which hide the info message. Reordering the branches
                    // changes which banner wins when several flows are non-null at once.
                    if (authDocumentResponseFlow.value != null) {
                        AuthDocumentStatusBar(
                            iconResId = R.drawable.ic_alert,
                            buttonText = authDocumentResponseFlow.value?.buttonText,
                            buttonTextColor = SColor.Primitive.error,
                            requirementLink = authDocumentResponseFlow.value?.requirementLink
                        )
                    } else if (auctionDetails.value.isAuctionEnded()) {
                        Surface(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .withTestTag("auction_offer_screen_content_surface"),
                            elevation = 10.dp
                        ) {
                            // The comparison with true treats a null preference the same as false,
                            // so the flag and the stored preference are only set when the view
                            // model reports an explicit true.
                            if (viewModel.finalizedAuctionInfoPreference() == true) {
                                setFinalizedAuctionInfoFlag(true)
                                // This runs during composition, so the preference write repeats on
                                // every recomposition while the auction is ended and the view
                                // model preference stays true; the key is built from the auction
                                // id and context info of the latest bid list.
                                appBridgeProvider.setPreference(
                                    key = appBridgeProvider.resolveValue(
                                        bidErrorMessage.value?.auctionId.toString(),
                                        bidErrorMessage.value?.contextInfo
                                    ), value = true
                                )
                            }

                            // The finalized indicator is held back while a bottom sheet is
                            // visible, so it never draws under an open sheet.
                            if (!bottomSheetState.isVisible && finalizedAuctionInfoFlag()) {
                                AnimatedVisibility(visible = true) {
                                    AuctionFinalizedIndicator(viewModel, auctionDetails, context)
                                }
                            }
                        }
                    } else if (showSnackBarErrorMessage.value != null) {
                        OfferStatusBar(
                            R.drawable.ic_alert,
                            showSnackBarErrorMessage.value?.message,
                            SColor.Primitive.error,
                            showSnackBarErrorMessage.value?.link
                        )
                    } else if (auctionOfferErrorMessage.value != null) {
                        OfferStatusBar(
                            R.drawable.ic_info,
                            auctionOfferErrorMessage.value,
                            infoColor
                        )
                    }

                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .withTestTag("auction_offer_screen_content_lazy_column"),
                        content = {
                            item {
                                // The seek bar items are rebuilt from the bid list, ending status,
                                // offer state and two derived error flags on each recomposition
                                // that reads any of these states.
                                BidSeekBarContent(
                                    items = BidOfferScreenProvider.buildBidSeekBarItems(
                                        bidErrorMessage.value,
                                        auctionDetails.value,
                                        bidOfferState.value,
                                        showFinalizedErrorMessage(autoOfferStatusFlow.value, auctionDetails.value),
                                        showReservePriceCalculationError(
                                            reservePriceNotificationFlow.value,
                                            bidErrorMessage.value?.auctionStatus
                                        ),
                                        auctionDetails.value.isAuctionCancelled()
                                    ),
                                    lastBidOfferUiModel = lastBidOfferUiModel.value,
                                    onSeekBarAnimationFinished = {
                                        auctionEndHandled = true
                                        viewModel.validateNormalOfferPrice().value = false
                                    }
                                )
                            }
                        }
                    )
                }

                // The ending banner shows only for a started auction whose auto-offer validation
                // is explicitly false and whose first bid item asks for the ending animation; a
                // null or empty item list keeps it hidden.
                if (bidErrorMessage.value?.auctionStatus == AuctionStatus.STARTED &&
                    validateAutoOfferPrice.value == false &&
                    lastBidOfferUiModel.value?.firstOrNull()?.animateAuctionEnding == true
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The sound is played once per true value: the state is set back to false
                        // right after the call, so the recomposition this triggers skips the
                        // branch.
                        if (validateNormalOfferPrice.value) {
                            GameSound(
                                context,
                                R.raw.auction_ending,
                                appBridgeProvider.expired(bidErrorMessage.value?.auctionEndTime ?: -1L)
                            )
                            viewModel.validateNormalOfferPrice().value = false
                        }
                        AnimatedVisibleText(
                            text = stringResource(id = R.string.auction_ending_message),
                            onStartAnimationComplete = {
                                viewModel.setAuctionEndingAnimation(
                                    false
                                )
                            }
                        )
                    }
                }
                // The bottom action surface is suppressed whenever an auth-document response
                // exists. Otherwise it shows for a user with the permission error who is neither
                // winner nor owner, or for a winner or owner once the auction is finalized. The
                // equality checks against false and true mean a null winner or owner answer counts
                // as neither case.
                if ((authDocumentResponseFlow.value == null) && (
                        (permissionErrorFlow.value &&
                            viewModel.isAuctionWinner() == false && viewModel.isAuctionOwner() == false) ||
                            ((viewModel.isAuctionWinner() == true || viewModel.isAuctionOwner() == true) &&
                                bidErrorMessage.value?.auctionStatus == AuctionStatus.FINALIZED))
                ) {
                    Surface(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .withTestTag("auction_offer_screen_content_surface"),
                        elevation = 20.dp,
                        content = {
                            BidOfferScreenBottomSheetContent(
                                onAutoOfferTextClicked = onAutoOfferTextClicked,
                                textInputService = textInputService,
                                onBoardingQuestionClicked = onBoardingQuestionClicked,
                                navigateToAuctionList = navigateToAuctionList,
                                openMyAccountActivity = openMyAccountActivity,
                                currentAuctionOfferBottomSheet = currentBottomSheet,
                                bottomSheetState = bottomSheetState
                            )
                        })
                }

                // Both socket overlays are drawn last inside the Box, so they sit above the list
                // and the bottom surface. Each block collects socketStatus again, so the two
                // checks read separate state holders of the same flow.
                if (viewModel.socketStatus().collectAsStateWithLifecycle().value ==
                    AuctionOfferViewModel.SocketStatus.RECONNECTING
                ) {
                    // The reconnecting overlay fills the whole area so the progress indicator
                    // stays centered over the content.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(SColor.Global.transparent)
                            .withTestTag("auction_offer_screen_content_box")
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .withTestTag("auction_offer_screen_content_progress_bar")
                        )
                    }
                }
                if (viewModel.socketStatus().collectAsStateWithLifecycle().value ==
                    AuctionOfferViewModel.SocketStatus.RECONNECTION_FAILED
                ) {
                    // Unlike the reconnecting overlay, the failed state uses an opaque helper
                    // background, hiding the offer content behind the retry prompt.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(SColor.Global.Helper.helper)
                            .withTestTag("auction_offer_screen_content_column"),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            modifier = Modifier.withTestTag("auction_offer_screen_content_text"),
                            text = "Bağlantı kesildi.\nLütfen tekrar deneyiniz.",
                            fontSize = 16.sp,
                            color = primaryTextColor,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Bold
                        )
                        val retryButtonData = SecondaryButtonData(
                            text = "Tekrar Dene",
                            onClick = {
                                viewModel.retryConnection(true)
                            }
                        )
                        // The modifier is assigned after construction because SecondaryButtonData
                        // takes it as a mutable property; the 105 dp side padding narrows the
                        // button to the middle of the screen.
                        retryButtonData.modifier = Modifier
                            .padding(
                                start = 105.dp,
                                top = 10.dp,
                                end = 105.dp
                            )
                            .withTestTag("auction_offer_screen_content_button")
                        SecondaryButton(retryButtonData)
                    }
                }
                // The comparison with true means a null two-factor value shows nothing. The
                // snackbar has an empty action and empty content, and applies padding twice: first
                // 16 dp on every side, then the medium and large spacing inside the full width.
                if (showTwoFactorNotificationFlow.value == true) {
                    Snackbar(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.Primitive.medium, vertical = Spacing.Primitive.large),
                        action = {}
                    ) {}
                }
            }
        }
    }
}
