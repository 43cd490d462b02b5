package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.extensions.testTag
import com.jalvera.common.feature.sahiScreen
import com.ixterio.theme.SColor

// The buyer detail screen: it wires the view model's flows into state, runs the side effects for
// loading, bottom sheets and reloads, and lays out the scaffold with its content.

@Composable
fun BuyerDetailScreen(
    onBack: (Boolean) -> Unit,
    onTermsConditionsClicked: (String) -> Unit,
    onAddressClicked: (String) -> Unit,
    onNavigateToDetail: (id: String, příjmení: String, paymentType: GuaranteedFundPaymentType, saleTitle: String, saleId: String) -> Unit,
    onInfoTextClicked: () -> Unit,
    viewModel: BuyerDetailViewModel = hiltViewModel(),
) {
    // Runs once when the screen enters composition, not again on recomposition.
    LaunchedEffect(Unit) { viewModel.loadBuyerDetail() }
    val buyerAuctionInfoDomainModel = viewModel.statusTextFlow.collectAsStateWithLifecycle().value
    val uiList = viewModel.recipientListFlow.collectAsStateWithLifecycle().value
    val screenReload = viewModel.loadingFlow.collectAsStateWithLifecycle().value
    val error = viewModel.errorTextFlow.collectAsStateWithLifecycle().value
    // Nothing is shown until the auction info has arrived
    if (buyerAuctionInfoDomainModel == null) return
    val state = rememberLazyListState()
    // Shared with the content so it can pick which sheet is shown; it starts on delivery options
    // and survives recomposition.
    val neutralDkTypeState = remember { mutableStateOf(BuyerDetailSheetType.DELIVERY_OPTIONS) }
    // The sheet opens straight to full height, with no half-open stop.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    sahiScreen(viewModel) {
        Scaffold(
            modifier = Modifier
                .imePadding()
                .fillMaxSize()
                .testTag("buyer_detail_screen"),
            topBar = { BuyerDetailAppBars(onBack) },
            containerColor = SColor.Global.Helper.backgroundColor,
        ) { paddingValues ->
            LazyColumn(
                modifier = Modifier.padding(paddingValues),
                state = state,
            ) {
                buyerDetailContent(
                    onNavigateToDetail = onNavigateToDetail,
                    onTermsConditionsClicked = onTermsConditionsClicked,
                    onAddressClicked = onAddressClicked,
                    onInfoTextClicked = onInfoTextClicked,
                    bottomSheetState = bottomSheetState,
                    neutralDkTypeState = neutralDkTypeState,
                )
            }
        }
    }
    // The effect is keyed on the list itself, so the sheet opens and the view is logged once per
    // new non-empty list, not on every recomposition; a null or empty list opens nothing.
    if (!uiList.isNullOrEmpty()) {
        LaunchedEffect(uiList) {
            viewModel.sendEdrLog("DeliveryTypeSelectionPage", "Viewed")
            bottomSheetState.show()
        }
    }
    // Keyed on screenReload, so this reruns on every change of the flag but acts only when it is
    // true: it jumps the list to the first item, then clears the flag through hideLoading so the
    // next reload can fire again.
    LaunchedEffect(screenReload) {
        if (screenReload) {
            state.scrollToItem(0, 0)
            viewModel.hideLoading()
        }
    }
    // An error opens the same sheet; a null or empty error text skips it, and each distinct text
    // reopens it once.
    if (!error.isNullOrEmpty()) {
        LaunchedEffect(error) {
            bottomSheetState.show()
        }
    }
}

/**
 * Logs the click, then flips the expanded flag held by the caller.
 */
private fun BuyerDetailViewModel.toggleLookPaymentInfo(isPriceInfoExpanded: MutableState<Boolean>) {
    sendEdrLog("MyPurchasedVehiclesPage", "LookPaymentInfoClicked")
    isPriceInfoExpanded.value = !isPriceInfoExpanded.value
}
