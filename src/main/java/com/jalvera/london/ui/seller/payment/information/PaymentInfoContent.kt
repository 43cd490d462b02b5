/*
 * Draws the payment form inside the given padding and adds whatever the current UI state calls
 * for: a loading indicator, an error bottom sheet, or navigation to the 3-D Secure screen.
 * Navigation happens only once a Success response carries HTML content. The form is drawn first,
 * so the loading indicator stacks on top of it inside the Box.
 */
package com.jalvera.london.ui.seller.payment.information

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.london.ui.data.LondonTransactionData
import com.jalvera.london.ui.data.PaymentSecureData

internal class PaymentInfoContent(
    private val viewModel: SellerPaymentInfoViewModel,
    private val navigateToInAppWebView: (String) -> Unit,
    private val uiState: State<PaymentInfoUiState>,
    private val navigateTo3DSecureScreen: (LondonTransactionData?) -> Unit
): @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(it: PaddingValues) {
        Box(
            modifier = Modifier.padding(it),
            contentAlignment = Alignment.TopStart
        ) {
            PaymentCardInfoContent(
                "${viewModel.getProvisionAmount()} TL",
                navigateToInAppWebView,
                viewModel.getFormData(),
                viewModel.isFormInvalid()
            )

            // Reading uiState.value subscribes this composable to the state, so every new state
            // recomposes it and picks a branch again.
            when (val state = uiState.value) {
                is Loading -> {
                    SahiLoading()
                }
                SuccessProvisionMetaData -> Unit
                is PaymentError -> {
                    state.message?.let {
                        // A null or empty message shows no sheet.
                        if (it.isNotEmpty()) {
                            viewModel.showErrorBottomSheet(it)
                        }
                    }
                }
                is Success -> {
                    // With Unit as its key, the effect runs once while the Success branch stays in
                    // composition. Leaving Success and entering it again launches the effect anew.
                    LaunchedEffect(key1 = Unit) {
                        // The state is read again when the effect runs.
                        (uiState.value as? Success)?.response?.htmlContent?.let {
                            // If getTransactionData returns null, the call still happens, with
                            // null.
                            navigateTo3DSecureScreen(
                                viewModel.getTransactionData()?.copy(paymentSecureData = PaymentSecureData(it)),
                            )
                        }
                    }
                }
                else -> Unit
            }
        }
    }
}
