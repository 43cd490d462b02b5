package com.jalvera.feature.london.ui.offer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextInputService
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.jalvera.common.components.theme.infoColor
import com.jalvera.feature.london.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Body of the offer screen: the top bar, the offers made so far and the offer input at the bottom.
 */
@Composable
fun AuctionOfferContent(
    navController: NavHostController,
    onAutoOfferTextClicked: () -> Unit,
    textInputService: TextInputService?,
    onBoardingQuestionClicked: () -> Unit,
    navigateToAuctionList: () -> Unit,
    openMyAccountActivity: () -> Unit,
    bottomSheetState: SheetState,
    currentBottomSheet: MutableState<BottomSheetType?>,
    viewModel: AuctionOfferViewModel = hiltViewModel(),
) {
    val offers by viewModel.bidOfferItems().collectAsStateWithLifecycle()
    val offerError by viewModel.auctionOfferErrorMessage().collectAsStateWithLifecycle()
    Scaffold(
        topBar = { BidOfferTopBar(navController, viewModel) },
        bottomBar = {
            OfferModal(
                onAutoOfferTextClicked = onAutoOfferTextClicked,
                service = textInputService,
                onBoardingQuestionClicked = onBoardingQuestionClicked,
                navigateToAuctionList = navigateToAuctionList,
                openMyAccountActivity = openMyAccountActivity,
                currentBottomSheet = currentBottomSheet,
                bottomSheetState = bottomSheetState,
                model = viewModel,
            )
        },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // A refused bid's message, in the bar the first commit's offer content (BidOfferScreenContent) shows it in.
            offerError?.let { BidStatusBar(R.drawable.ic_info, it, infoColor) }
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(offers.orEmpty()) { item -> OfferItem(item) }
            }
        }
    }
}

/** The content of the offer screen's single bottom sheet, chosen by [bottomSheetType]. */
@Composable
fun AuctionOfferBottomSheet(
    bottomSheetType: MutableState<BottomSheetType?>,
    viewModel: AuctionOfferViewModel,
    scope: CoroutineScope,
    bottomSheetState: SheetState,
    navigateToAuctionList: () -> Unit,
    openMyAccountActivity: () -> Unit,
    navController: NavHostController,
    isAutoOfferInfoShown: MutableState<Boolean>,
) {
    val hide: () -> Unit = { scope.launch { bottomSheetState.hide() } }
    when (bottomSheetType.value) {
        BottomSheetType.AUCTION_ENDING_INFO -> AuctionEndingInfoBottomSheetContent(
            onDismiss = {
                hide()
                navigateToAuctionList()
            },
            onSkip = hide,
            onMakeOffer = hide,
            model = viewModel,
        )
        BottomSheetType.AUCTION_STREAMING_PAUSE -> AuctionStreamingPauseInfoBottomSheetContent(onDismiss = hide)
        BottomSheetType.AUTO_OFFER_EXIT -> AutoOfferExitSheet(
            onCancelClicked = hide,
            onExitClicked = {
                hide()
                viewModel.updateOfferMode(false)
            },
            model = viewModel,
        )
        BottomSheetType.AUTO_OFFER_ONBOARDING -> AutoOfferOnboardingSheet(
            onCloseClicked = {
                isAutoOfferInfoShown.value = true
                hide()
            },
            viewModel = viewModel,
        )
        BottomSheetType.OTP_ERROR -> AuctionOtpErrorBottomSheet(onPrimaryAction = hide)
        null -> Unit
    }
}
