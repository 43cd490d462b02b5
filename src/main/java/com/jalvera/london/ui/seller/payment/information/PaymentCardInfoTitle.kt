/*
 * Fills a lazy list item by passing the total amount string unchanged to ProvisionAmountInfo.
 */
package com.jalvera.london.ui.seller.payment.information

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class PaymentCardInfoTitle(
    private val totalAmount: String,
) {

    @Composable
    fun invoke(page: LazyItemScope){
        ProvisionAmountInfo(totalAmount)
    }

}
