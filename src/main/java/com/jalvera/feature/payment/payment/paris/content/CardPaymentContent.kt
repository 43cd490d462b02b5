/*
 * Renders the card-payment section of a payment screen and drives the Masterpass card-linking, OTP
 * and 3-D Secure flows from view-model state. CardPaymentContent collects the payment-choice state
 * and an optional generic bottom-sheet model, then chooses which card content to render from the
 * state type. ListeningMasterLinkStatus watches the same state for a link request and also watches
 * the verify-user flow. When a verify result arrives, it opens an external activity through the
 * legacy navigator with one of three result launchers, and the results go back into the view
 * model. Each navigation is paired with an analytics event and a clear of the verify-user state.
 */
package com.jalvera.feature.payment.payment.paris.content

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.domain.masterpass.model.MasterpassEDRAction
import com.jalvera.domain.masterpass.model.MasterpassEDRPage
import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.bottomsheet.GenericBottomSheet
import com.jalvera.feature.payment.bottomsheet.MasterpassConnectBottomSheet
import com.jalvera.feature.payment.components.PaymentLabelContent
import com.jalvera.feature.payment.payment.PaymentChoiceViewModel
import com.jalvera.feature.payment.payment.component.CardListContent
import com.jalvera.feature.payment.payment.component.OtherCardsStateContent
import com.jalvera.feature.payment.payment.component.CardsLinkRequestContent
import com.jalvera.feature.payment.payment.paris.ParisPaymentViewModel
import com.jalvera.feature.masterpass.model.NavigationStatus
import com.jalvera.feature.payment.payment.paris.model.PaymentLabelUIModel
import com.jalvera.feature.payment.payment.paris.model.PaymentStateType
import com.jalvera.model.publishing.masterpass.entity.VerifyType
/**
 * The Hilt view model is also passed to ListeningMasterLinkStatus, which takes a
 * PaymentChoiceViewModel, so both composables read the same paymentChoiceFlow instance.
 */
@Composable
fun CardPaymentContent(
    modifier: Modifier,
    onPaymentOptionsClicked: () -> Unit,
    onMasterPassAgreementLinkClicked: () -> Unit,
    onGloballyPositioned: (coordinates: LayoutCoordinates) -> Unit,
    model: ParisPaymentViewModel = hiltViewModel()
) {
    // Kept as State and read through state.value below, so each recomposition sees the latest
    // payment state; collection pauses while the lifecycle is below STARTED.
    val state = model.paymentChoiceFlow.collectAsStateWithLifecycle()
    val bottomSheetState = rememberModalBottomSheetState()
    // A null model means no generic sheet is composed; a non-null one shows it with empty strings
    // in place of a missing title or description.
    val genericBottomSheetModel = model.genericBottomSheetFlow.collectAsStateWithLifecycle().value
    genericBottomSheetModel?.let {
        // Confirm and dismiss both only clear the sheet model, so the sheet leaves composition on
        // the next emission either way.
        GenericBottomSheet(
            it.title.orEmpty(),
            it.description.orEmpty(),
            it.primaryButtonText,
            bottomSheetState,
            { onGenericBottomSheetConfirm(model) },
            { onGenericBottomSheetDismiss(model) }
        )
    }
    // Composed unconditionally so the activity-result launchers and effects it registers exist
    // before any verify result asks to launch them.
    ListeningMasterLinkStatus(model)
    PaymentLabelContent(
        modifier = modifier,
        model = PaymentLabelUIModel(
            label = R.string.paymentString67,
            actionLabel = R.string.paymentString61
        ),
        onActionClick = onPaymentOptionsClicked
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // UNLINKED and LISTED are checked against the same value, so at most one of these two
            // blocks renders, while OtherCardsStateContent renders in every state.
            if (state.value.state == PaymentStateType.UNLINKED) {
                CardsLinkRequestContent(state.value, model)
            }
            if (state.value.state == PaymentStateType.LISTED) {
                CardListContent(state.value, model)
            }
            OtherCardsStateContent(
                state.value,
                model,
                onMasterPassAgreementLinkClicked,
                onGloballyPositioned,
            )
        }
    }
}

private fun onGenericBottomSheetConfirm(model: ParisPaymentViewModel) {
    model.clearGenericBottomSheet()
}

private fun onGenericBottomSheetDismiss(model: ParisPaymentViewModel) {
    model.clearGenericBottomSheet()
}

@Composable
private fun ListeningMasterLinkStatus(model: PaymentChoiceViewModel) {
    val state = model.paymentChoiceFlow.collectAsStateWithLifecycle()
    // The cast throws ClassCastException if the provided navigator is not a
    // LegacyAppNavigatorProvider.
    val provider = LocalLegacyAppNavigator.current as LegacyAppNavigatorProvider
    val context = LocalContext.current

    // Masterpass Bottom Sheet
    val bottomSheetState = rememberModalBottomSheetState()
    // The connect sheet exists only while the state is REQUEST_LINK_CARD; either button changes
    // the state and so removes it.
    if (state.value.state == PaymentStateType.REQUEST_LINK_CARD) {
        MasterpassConnectBottomSheet(
            bottomSheetState,
            onPrimaryClick = { onMasterpassPopupYesClick(model) },
            onDismissRequest = { onMasterpassPopupNoClick(model) }
        )
    }

    // Keyed on visibility, so the page-view event fires each time the sheet becomes visible and
    // not when it hides.
    LaunchedEffect(bottomSheetState.isVisible) {
        if (bottomSheetState.isVisible)
            model.sendDeliveryAndPaymentEdr("MPAccountPopUpPage", "MPAccountPopUpPageView")
    }

    // VerifyUser result Activity Launcher
    val masterpassLinkCardLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            // On success the card list is refetched so the newly linked card can appear; any other
            // result code drops back to UNLINKED, which shows the link request content again.
            if (it.resultCode == Activity.RESULT_OK) {
                // Otp Verification Successful
                model.fetchCardList()

                model.sendDeliveryAndPaymentEdr(
                    "MPAccountVerificationPage",
                    "VerifyClick"
                )
            } else {
                // Otp Verification Failed
                model.setPaymentState(PaymentStateType.UNLINKED)
            }
        }

    // Masterpass Purchase Result Activity Launcher
    val masterpassPurchaseLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            // RESULT_OK (-1) finalizes with the "token" extra, 1 carries a verify-user request,
            // and every other code, including RESULT_CANCELED (0), finalizes as failed.
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    // Loading is set before finalizing; a missing token extra still reaches
                    // onFinalizePayment as null with success true.
                    model.setLoading(true)
                    val masterpassToken = it.data?.extras?.getString("token")
                    model.onFinalizePayment(
                        success = true,
                        masterpassToken = masterpassToken
                    )
                }
                // VerifyUser Result
                1 -> {
                    // If the result carries no extras, code 1 does nothing, so neither verify nor
                    // finalize is called.
                    it.data?.extras?.let { intent ->
                        model.showVerifyUser(
                            refNo = intent.getString("refNo"),
                            cardIssuerName = intent.getString(
                                "cardIssuerName"
                            ),
                            responseCode = intent.getString(
                                "responseCode"
                            ),
                            responseDesc = intent.getString(
                                "responseDesc"
                            ),
                            cardStatus = intent.getString(
                                "cardStatus"
                            )
                        )
                    }
                }
                // Or else, purchase failed
                else -> {
                    model.onFinalizePayment(success = false)
                }
            }
        }

    // ThreeD Secure Activity Launcher
    val masterpassThreeDSecureLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            // Same code handling as the purchase launcher, except that the token extra is
            // "masterpassToken" and -2 reports a purchase error instead of finalizing as failed.
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    // Success flow - finalizing the payment with the masterpass token
                    model.setLoading(true)
                    val masterpassToken = it.data?.extras?.getString("masterpassToken")
                    model.onFinalizePayment(
                        success = true,
                        masterpassToken = masterpassToken
                    )
                }
                -2 -> {
                    // Purchase failed
                    it.data?.extras?.let { intent ->
                        val errorCode = intent.getString("errorCode") ?: ""
                        // A missing code or description becomes an empty string; a -2 result with
                        // no extras shows no error and leaves the payment unfinalized.
                        val errorMessage = intent.getString("errorDesc") ?: ""
                        model.showPurchaseError(
                            errorMessage = errorMessage,
                            errorCode = errorCode,
                            isPurchaseFailed = true
                        )
                    }
                }
                // VerifyUser Result
                1 -> {
                    it.data?.extras?.let { intent ->
                        model.showVerifyUser(
                            refNo = intent.getString("refNo"),
                            cardIssuerName = intent.getString(
                                "cardIssuerName"
                            ),
                            responseCode = intent.getString(
                                "responseCode"
                            ),
                            responseDesc = intent.getString(
                                "responseDesc"
                            ),
                            cardStatus = intent.getString(
                                "cardStatus"
                            )
                        )
                    }
                }
                // Or else, the flow failed
                else -> {
                    model.onFinalizePayment(success = false)
                }
            }
        }

    // Verify User Status
    val verifyUser = model.verifyUserFlow.collectAsStateWithLifecycle()

    // The key is a boolean, so the effect restarts only when the value switches between null and
    // non-null. Every branch clears the state, which returns the key to false so that the next
    // verify result runs the effect again.
    LaunchedEffect(verifyUser.value != null) {
        verifyUser.value?.let {
            when (it.mapStatusToNavigation()) {
                // The 3-D Secure result comes back through masterpassThreeDSecureLauncher; path
                // and trackId are null whenever paymentArg is null.
                NavigationStatus.THREE_D_SECURE -> {
                    // ThreeD Secure
                    provider.navigateToMasterpassThreeDSecure(
                        context,
                        masterpassThreeDSecureLauncher,
                        model.paymentArg?.path,
                        it.data.refNo,
                        model.paymentArg?.trackId,
                    )
                    // Clear VerifyUser State Flow
                    model.clearVerifyUserState()

                    model.sendDeliveryAndPaymentEdr(
                        "BankPaymentPage",
                        "BankPaymentPageView"
                    )
                }
                // A PURCHASE verify routes the OTP result to the purchase launcher, which
                // finalizes payment; any other type goes to the link-card launcher, which
                // refetches cards.
                NavigationStatus.OTP_VERIFICATION -> {
                    // Masterpass OTP Verification
                    provider.navigateToMasterpassOtpVerification(
                        context = context,
                        launcher = if (it.type == VerifyType.PURCHASE)
                            masterpassPurchaseLauncher
                        else
                            masterpassLinkCardLauncher,
                        path = model.paymentArg?.path,
                        referenceNo = it.data.refNo,
                        type = it.type.name,
                        trackId = model.paymentArg?.trackId,
                        cardStatus = it.cardStatus,
                        cardAssociateKey = model.paymentInitializeModel?.cardUniqueId
                    )

                    // Clear VerifyUser State Flow
                    model.clearVerifyUserState()

                    // The same type check picks the analytics page, so the event matches the
                    // launcher chosen above.
                    if (it.type == VerifyType.PURCHASE) {
                        model.sendDeliveryAndPaymentEdr(
                            "BankPaymentPage",
                            "BankPaymentPageView"
                        )
                    } else {
                        model.sendDeliveryAndPaymentEdr(
                            "MPAccountVerificationPage",
                            "MPAccountVerificationPageView"
                        )
                    }
                }
                // A status that maps to no navigation falls back to the alternate payment path.
                // The verify-user state is then cleared, as in the other branches.
                NavigationStatus.UNDEFINED -> {
                    // A status with no navigation target switches to the alternate payment path
                    // instead of opening a Masterpass screen.
                    model.showSahiPayFallback()

                    // Clear VerifyUser State Flow
                    model.clearVerifyUserState()
                }
            }
        }
    }
}

/**
 * Requesting the link moves the state off REQUEST_LINK_CARD in the view model's own time; the Yes
 * click is logged to both the delivery-payment and Masterpass event streams.
 */
private fun onMasterpassPopupYesClick(model: PaymentChoiceViewModel) {
    model.requestLinkCard()

    model.sendDeliveryAndPaymentEdr(
        "MPAccountPopUpPage",
        "YesClick"
    )

    model.sendMasterPassEdr(
        MasterpassEDRPage.MasterpassPopup,
        MasterpassEDRAction.YesClick
    )
}

private fun onMasterpassPopupNoClick(model: PaymentChoiceViewModel) {
    // Setting UNLINKED removes the connect sheet, because it is composed only for
    // REQUEST_LINK_CARD, and shows the link request content instead.
    model.setPaymentState(PaymentStateType.UNLINKED)

    model.sendDeliveryAndPaymentEdr(
        "MPAccountPopUpPage",
        "NoClick"
    )

    model.sendMasterPassEdr(
        MasterpassEDRPage.MasterpassPopup,
        MasterpassEDRAction.NoClick
    )
}
