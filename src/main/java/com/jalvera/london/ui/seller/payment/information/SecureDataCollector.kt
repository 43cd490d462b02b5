/*
 * Flow collector that navigates for each non-null string, passing the view model's transaction
 * data with that string attached as PaymentSecureData.
 */
package com.jalvera.london.ui.seller.payment.information

import com.jalvera.london.ui.data.LondonTransactionData
import com.jalvera.london.ui.data.PaymentSecureData

import kotlinx.coroutines.flow.FlowCollector

internal class SecureDataCollector(
    private val navigate: (LondonTransactionData?) -> Unit,
    private val viewModel: SellerPaymentInfoViewModel,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Null emissions are ignored. Null transaction data still triggers navigation, with null.
        value?.let {
            navigate(viewModel.getTransactionData()?.copy(paymentSecureData = PaymentSecureData(it)))
        }
    }
}
