/*
 * Wires the provision payment form to SellerPaymentInfoViewModel. On entry the screen fetches
 * provision metadata and starts collecting purchase messages, which SellerPaymentInfoCollector
 * handles with the 3D Secure navigation callback. The form writes each edit straight into the view
 * model's formData, and the bottom button calls completePayment. While the identity-required flow
 * holds true, a dialog reports each step of the identity prompt; on save it calls
 * provisionPurchase with the entered number.
 */
package com.jalvera.feature.london.ui.seller.payment.information

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.SahiScreen
import com.jalvera.domain.london.model.request.edr.TcknRequiredAction
import com.jalvera.feature.london.R

/**
 * The provision payment form: card holder, card number, expiry, security code and the contract
 * box. Completing it purchases the provision; the 3D Secure page the purchase answers with opens
 * through [navigateTo3DSecureScreen]. When the payment needs an identity number, it is asked for
 * before the purchase goes on.
 */
@Composable
internal fun SellerPaymentInfoScreen(
    navigateTo3DSecureScreen: (String) -> Unit,
    onBack: () -> Unit,
    navigateToInAppWebView: (String) -> Unit,
    viewModel: SellerPaymentInfoViewModel = hiltViewModel(),
) {
    // Both flows are collected only while the lifecycle is at least STARTED.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val identityRequired by viewModel.identityRequiredFlow.collectAsStateWithLifecycle()

    // The effect is keyed on the view model, so the fetch runs once per screen instance and not on
    // every recomposition.
    LaunchedEffect(viewModel) { viewModel.fetchProvisionMetaData() }
    // This is kept apart from the fetch because collect suspends for as long as the flow runs;
    // leaving composition cancels the collection.
    LaunchedEffect(viewModel) {
        viewModel.purchaseMessagesFlow.collect(SellerPaymentInfoCollector(navigateTo3DSecureScreen))
    }

    SahiScreen(viewModel = viewModel) {
        // The submit button lives in the bottom bar, so it stays on screen even while the loading
        // indicator replaces the form.
        Scaffold(
            topBar = { PaymentToolBar(title = stringResource(R.string.f3), onClick = onBack) },
            bottomBar = {
                Button(
                    onClick = viewModel::completePayment,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                ) {
                    Text(text = stringResource(R.string.f6_submit))
                }
            },
        ) { innerPadding ->
            if (uiState is Loading) {
                // While loading, PaymentForm leaves composition and its remembered field states
                // are dropped.
                SahiLoading()
            } else {
                // When the form comes back, its fields start again from formData, which every edit
                // has already written, so entered values survive a loading pass.
                PaymentForm(
                    form = viewModel.formData,
                    modifier = Modifier.padding(innerPadding),
                    onContractClick = navigateToInAppWebView,
                )
            }
        }
    }

    // Comparing with true keeps the dialog hidden while the flow holds null.
    if (identityRequired == true) {
        // Each button reports its action first. Save then goes on with the purchase, while cancel
        // clears the payment-in-progress flag instead.
        IdentityNumberDialog(
            onShown = { viewModel.submitTcknRequiredAction(TcknRequiredAction.PopupView, null) },
            onSave = { identityNumber ->
                viewModel.submitTcknRequiredAction(TcknRequiredAction.SaveClick, identityNumber)
                viewModel.provisionPurchase(identityNumber)
            },
            onCancel = {
                viewModel.submitTcknRequiredAction(TcknRequiredAction.CancelClick, null)
                viewModel.setPaymentInProgress(false)
            },
        )
    }
}

/**
 * The card fields write straight into [form], which the view model reads on completion.
 */
@Composable
private fun PaymentForm(
    form: SellerPaymentFormDataModel,
    modifier: Modifier,
    onContractClick: (String) -> Unit,
) {
    // Each local state is seeded once from form. Every change handler below then sets both the
    // local state and form, which keeps the two in step.
    var nameSurname by remember { mutableStateOf(form.nameSurname) }
    var cardNumber by remember { mutableStateOf(form.cardNumber) }
    var cardMonth by remember { mutableStateOf(form.cardMonth) }
    var cardYear by remember { mutableStateOf(form.cardYear) }
    var cardSecureNumber by remember { mutableStateOf(form.cardSecureNumber) }
    var isCheckContract by remember { mutableStateOf(form.isCheckContract) }
    // Padding follows verticalScroll, so it pads the scrolled content rather than the edges of the
    // viewport.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
    ) {
        // The local state redraws the field, and the write to form is what the view model reads.
        OutlinedTextField(
            value = nameSurname,
            onValueChange = { nameSurname = it; form.nameSurname = it },
            label = { Text(text = stringResource(R.string.seller_payment_name_surname)) },
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = cardNumber,
            onValueChange = { cardNumber = it; form.cardNumber = it },
            label = { Text(text = stringResource(R.string.seller_payment_card_number)) },
            modifier = Modifier.fillMaxWidth(),
        )
        // The three short fields share the row equally through weight 1f.
        Row {
            OutlinedTextField(
                value = cardMonth,
                onValueChange = { cardMonth = it; form.cardMonth = it },
                label = { Text(text = stringResource(R.string.seller_payment_card_month)) },
                modifier = Modifier.weight(1f),
            )
            OutlinedTextField(
                value = cardYear,
                onValueChange = { cardYear = it; form.cardYear = it },
                label = { Text(text = stringResource(R.string.seller_payment_card_year)) },
                modifier = Modifier.weight(1f),
            )
            OutlinedTextField(
                value = cardSecureNumber,
                onValueChange = { cardSecureNumber = it; form.cardSecureNumber = it },
                label = { Text(text = stringResource(R.string.seller_payment_card_secure_number)) },
                modifier = Modifier.weight(1f),
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Checking the box writes to form as well, where the view model reads it on
            // completion.
            Checkbox(
                checked = isCheckContract,
                onCheckedChange = { isCheckContract = it; form.isCheckContract = it },
            )
            // The contract label is both the link text and the value handed to onContractClick,
            // which the screen wires to the in-app web view.
            val contract = stringResource(R.string.seller_payment_contract)
            TextButton(onClick = { onContractClick(contract) }) {
                Text(text = contract)
            }
        }
    }
}

/**
 * Asks for the identity number. The dialog reports its own showing once, and every way of closing
 * it without saving counts as a cancel.
 */
@Composable
private fun IdentityNumberDialog(
    onShown: () -> Unit,
    onSave: (String) -> Unit,
    onCancel: () -> Unit,
) {
    // The number starts empty each time the dialog enters composition, since the dialog leaves
    // composition whenever the flag stops being true.
    var identityNumber by remember { mutableStateOf("") }
    // The Unit key reports PopupView once per showing, not on the recomposition that each
    // keystroke causes.
    LaunchedEffect(Unit) { onShown() }
    // Dismissing by back press or by an outside tap goes through onCancel, just like the cancel
    // button.
    AlertDialog(
        onDismissRequest = onCancel,
        title = { Text(text = stringResource(R.string.seller_payment_identity_number)) },
        text = {
            OutlinedTextField(value = identityNumber, onValueChange = { identityNumber = it })
        },
        confirmButton = {
            TextButton(onClick = { onSave(identityNumber) }) {
                Text(text = stringResource(R.string.seller_payment_save))
            }
        },
        dismissButton = {
            TextButton(onClick = onCancel) {
                Text(text = stringResource(R.string.seller_payment_cancel))
            }
        },
    )
}
