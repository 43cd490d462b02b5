/*
 * Shows the payment toolbar with its localized title. On back, it reports a cancel event with the
 * current form data and then runs the caller's onBack.
 */
package com.jalvera.london.ui.seller.payment.information

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.london.R

internal class PaymentToolBarContent(
    private val appBridge: AppBridgeProvider,
    private val viewModel: SellerPaymentInfoViewModel,
    private val onBack: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PaymentToolBar(
            stringResource(R.string.seller_payment_info_title),
            appBridge,
            {
                // The event is reported before onBack, so the form data is read while this screen
                // is still active.
                viewModel.getEdrHelper().onCancelClicked(viewModel.getFormData())
                onBack()
            }
        )
    }
}
