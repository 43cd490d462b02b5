/*
 * Composes the payment step from ParisPaymentViewModel's state: a skeleton until loading ends,
 * then a scrolling list of address, card and agreement sections, with the total in the bottom bar.
 * Results coming back from navigation, a saved address id or a 3-D Secure outcome, arrive as
 * parameters and are passed to the view model in LaunchedEffect blocks keyed on them. The purchase
 * result and the payment id are watched the same way, so 3-D Secure, redirect and success
 * navigation start from effects rather than from click handlers. The address list sheet and the
 * payment options sheet are owned here and opened through local state.
 */
package com.jalvera.feature.payment.payment.paris

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor1
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.payment.address.models.AddressInformationUIModel
import com.jalvera.feature.payment.bottomsheet.paymentoptions.PaymentOptionsBottomSheet
import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.payment.paris.content.AddressChoiceContent
import com.jalvera.feature.payment.payment.paris.content.AnimatedContentUI
import com.jalvera.feature.payment.payment.paris.content.CardPaymentContent
import com.jalvera.feature.payment.payment.paris.content.ListeningMobileApprove
import com.jalvera.feature.payment.payment.paris.content.ParisAgreementsContent
import com.jalvera.feature.payment.payment.paris.content.PaymentSkeleton
import com.jalvera.feature.payment.payment.paris.model.ParisPaymentPurchaseUIModel
import com.jalvera.feature.payment.threedsecure.ReturnThreeDArg
import com.ixterio.moleculs.navigationtopbar.SNavigationTopBarBackData
import com.ixterio.moleculs.navigationtopbar.navigationTopBar
import com.ixterio.theme.SColor
import kotlinx.coroutines.launch

/**
 * The payment step of the basket flow: delivery and invoice addresses, the card, the agreements
 * and the total with the pay button. A purchase that needs 3-D Secure opens that page; a finished
 * payment opens the success screen.
 */
@Composable
fun ParisPaymentScreen(
    navigateUp: () -> Unit,
    navigateToAddressScreen: (
        path: String?,
        addressId: Int?,
        isFromBasket: Boolean?,
        isInvoiceAddress: Boolean?,
        abTestGroup: String,
        basketId: String?,
        invoiceAddressId: Int?
    ) -> Unit,
    navigateToAgreementScreen: (agreementType: String, title: String, content: String?) -> Unit,
    navigateToSuccess: (paymentId: String, trackId: String) -> Unit,
    navigateToThreeDSecure: (ParisPaymentPurchaseUIModel) -> Unit,
    closePaymentScreen: (redirectUrl: String) -> Unit,
    addressReturnId: Int?,
    threeDReturnArg: ReturnThreeDArg?,
    viewModel: ParisPaymentViewModel = hiltViewModel()
) {
    // A val set when the view model is built, so reading it here is stable across recompositions.
    val arg = viewModel.paymentArg
    // Titles are resolved during composition because the click lambdas below cannot call the
    // composable stringResource.
    val distanceSalesTitle = stringResource(id = R.string.paymentDistanceSalesAgreementTitle)
    val marketPlaceTitle = stringResource(id = R.string.paymentMarketPlaceProviderAgreementLink)

    // An address saved on the address screen comes back by id and is selected here.
    LaunchedEffect(addressReturnId) {
        // Keyed on the id, so a new id selects its address while recomposition with the same id
        // does nothing.
        addressReturnId?.let { viewModel.onAddressScreenReturn(it) }
    }

    // The 3-D Secure page hands back the payment id on success; a failure is shown like any
    // other purchase error.
    LaunchedEffect(threeDReturnArg) {
        threeDReturnArg?.let { result ->
            if (result.success) {
                // A success without a payment id does nothing here.
                result.paymentId?.let { viewModel.setOrderId(it) }
            } else {
                // Passing false means only the dialog is shown; no finalize report is sent from
                // this path.
                viewModel.showPurchaseError(
                    errorMessage = result.errorMessage.orEmpty(),
                    errorCode = result.errorCode.orEmpty(),
                    isPurchaseFailed = false
                )
            }
        }
    }

    SahiScreen(viewModel = viewModel) {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val purchaseResult by viewModel.purchaseResult.collectAsStateWithLifecycle()
        // Passed to AnimatedContentUI as state it can read and change; it is remembered only for
        // this composition.
        val expanded = remember { mutableStateOf(false) }
        // While this is null the address sheet stays closed; true opens it for the delivery
        // address and false for the invoice address.
        var addressSheetForDelivery by remember { mutableStateOf<Boolean?>(null) }
        // skipPartiallyExpanded makes the options sheet open straight to full height.
        val paymentOptionsSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val coroutineScope = rememberCoroutineScope()
        // The view model outlives this screen while 3-D Secure is open, so a result is acted on
        // once: coming back must not open the 3-D Secure page again.
        var handledPurchaseResult by rememberSaveable { mutableStateOf(0) }

        // A purchase with HTML content waits for 3-D Secure; one with a redirect leaves the flow;
        // one with a payment id is done.
        LaunchedEffect(purchaseResult) {
            // Example: a result whose hash equals the saved value is skipped. A new result runs
            // once and its hash is saved, and rememberSaveable keeps that value when the screen is
            // recreated.
            purchaseResult?.takeIf { it.hashCode() != handledPurchaseResult }?.let { result ->
                handledPurchaseResult = result.hashCode()
                // Checked in order: HTML content wins over a redirect URL, which wins over a
                // payment id. A result with none of these is still marked handled and otherwise
                // ignored.
                when {
                    !result.htmlContent.isNullOrBlank() -> navigateToThreeDSecure(result)
                    !result.redirectUrl.isNullOrBlank() -> closePaymentScreen(result.redirectUrl)
                    result.paymentId != null -> viewModel.setOrderId(result.paymentId.toString())
                }
            }
        }

        LaunchedEffect(uiState.paymentId) {
            // Navigates to success once a payment id is in the state, whichever path set it. A
            // missing track id is sent as an empty string.
            uiState.paymentId?.let { navigateToSuccess(it, arg?.trackId.orEmpty()) }
        }

        Scaffold(
            topBar = {
                navigationTopBar(
                    data = SNavigationTopBarBackData(
                        title = stringResource(id = com.jalvera.R.string.payment_title),
                        backgroundColor = paletteColor1,
                        onBackClick = navigateUp
                    )
                )
            },
            bottomBar = {
                if (!uiState.skeleton) {
                    // The bottom bar only appears once the skeleton is gone.
                    AnimatedContentUI(
                        expanded = expanded,
                        modifier = Modifier.fillMaxWidth(),
                        viewModel = viewModel,
                        scrollFocusListener = {}
                    )
                }
            }
        ) { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                if (uiState.skeleton) {
                    PaymentSkeleton(modifier = Modifier.fillMaxSize())
                } else {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(SColor.Global.Helper.helper)
                    ) {
                        item {
                            // Tapping an address row tells the view model which side is being
                            // changed and opens the list sheet for that side.
                            AddressChoiceContent(
                                model = viewModel,
                                onClickAddressItem = { isDelivery ->
                                    viewModel.setSaveAddressEnabled(isDelivery)
                                    addressSheetForDelivery = isDelivery
                                }
                            )
                        }
                        item {
                            // The options sheet is opened from a coroutine because show() suspends
                            // while the sheet animates.
                            CardPaymentContent(
                                modifier = Modifier.fillMaxWidth(),
                                onPaymentOptionsClicked = {
                                    coroutineScope.launch { paymentOptionsSheetState.show() }
                                },
                                onMasterPassAgreementLinkClicked = {
                                    navigateToAgreementScreen(
                                        "SAVE_CREDIT_CARD_MP_AGREEMENT",
                                        marketPlaceTitle,
                                        null
                                    )
                                },
                                onGloballyPositioned = {},
                                model = viewModel
                            )
                        }
                        item {
                            // The distance sales link passes the agreement text held in the state.
                            // The marketplace link passes null content, as the Masterpass link
                            // above does.
                            ParisAgreementsContent(
                                modifier = Modifier.fillMaxWidth(),
                                model = viewModel,
                                onDistanceSalesLinkClicked = {
                                    navigateToAgreementScreen(
                                        "DISTANCE_SALES_AGREEMENT",
                                        distanceSalesTitle,
                                        uiState.distanceSalesAgreement
                                    )
                                },
                                onMarketPlaceProviderLinkClicked = {
                                    navigateToAgreementScreen(
                                        "MARKET_PLACE_PROVIDER_AGREEMENT",
                                        marketPlaceTitle,
                                        null
                                    )
                                }
                            )
                        }
                    }
                }
            }

            // The sheet is composed only while a side is set. Every action first resets the side
            // to null, which closes it. A new address opens the address screen with no address id
            // and isFromBasket false, with isInvoiceAddress set when the sheet was opened for the
            // invoice side.
            addressSheetForDelivery?.let { isDelivery ->
                AddressListSheet(
                    addresses = uiState.addressList.orEmpty(),
                    onSelect = { address ->
                        addressSheetForDelivery = null
                        viewModel.selectAddress(address)
                    },
                    onAddNew = {
                        addressSheetForDelivery = null
                        navigateToAddressScreen(
                            arg?.path,
                            null,
                            false,
                            !isDelivery,
                            arg?.abTestGroup.orEmpty(),
                            arg?.basketId,
                            uiState.selectedInvoiceAddress?.id
                        )
                    },
                    onDismiss = { addressSheetForDelivery = null }
                )
            }
        }

        // Composed on every pass; it only becomes visible when the card section shows its state.
        PaymentOptionsBottomSheet(
            itemId = arg?.basketId,
            bottomSheetState = paymentOptionsSheetState,
            coroutineScope = coroutineScope
        )

        ListeningMobileApprove(viewModel = viewModel)
    }
}

/** The saved addresses to choose from, and a row that opens the address screen for a new one. */
@Composable
private fun AddressListSheet(
    addresses: List<AddressInformationUIModel>,
    onSelect: (AddressInformationUIModel) -> Unit,
    onAddNew: () -> Unit,
    onDismiss: () -> Unit
) {
    // Dismissing the sheet only closes it; no address is chosen.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(modifier = Modifier.fillMaxWidth()) {
            LazyColumn {
                // Each row shows the name and the address on separate lines, and a missing part is
                // left out. Example: a null name with an address set shows only the address.
                items(addresses) { address ->
                    Text(
                        text = listOfNotNull(address.name, address.address).joinToString("\n"),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSelect(address) }
                            .padding(16.dp)
                    )
                }
            }
            // The add row sits below the LazyColumn rather than inside it, so it always follows
            // the last address.
            Text(
                text = stringResource(id = com.jalvera.R.string.publishing_payment_address_add_address),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onAddNew)
                    .padding(16.dp)
            )
        }
    }
}
