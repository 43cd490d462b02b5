package com.jalvera.london.ui.seller.payment.information

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class PaymentCardInfoTitle(
    private val totalAmount: String,
) {

    @Composable
    fun invoke(page: LazyItemScope){
        sectionTitle(totalAmount)
    }

}
