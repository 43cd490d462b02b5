/*
 * Passes each non-null String from a flow to onValue and drops null emissions.
 */
package com.jalvera.feature.london.ui.seller.payment.information

import kotlinx.coroutines.flow.FlowCollector

internal class SellerPaymentInfoCollector(
    private val onValue: (String) -> Unit
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        value?.let { onValue(it) }
    }
}
