/*
 * Fills a lazy list item with the card form by handing the shared form model and the error flag to
 * CardFormInfo.
 */
package com.jalvera.london.ui.seller.payment.information

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class PaymentCardInfoForm(
    private val formDataModel: SellerPaymentFormDataModel,
    private val hasFormError:  Boolean
) {

    @Composable
    fun invoke(page: LazyItemScope) {
        CardFormInfo(
            formDataModel = formDataModel,
            hasFormError = hasFormError
        )
    }

}
