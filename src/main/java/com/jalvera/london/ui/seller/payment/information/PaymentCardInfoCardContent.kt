/*
 * Shows the contract checkbox with the model's current isCheckContract value as its state. Its
 * change handler is a PaymentCardInfoSwitchChange bound to the same model, which writes a toggled
 * value back into formDataModel.isCheckContract.
 */
package com.jalvera.london.ui.seller.payment.information

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class PaymentCardInfoCardContent(
    private val formDataModel: SellerPaymentFormDataModel,
    private val navigateToInAppWebView: (String) -> Unit,
    private val hasFormError: Boolean
) {

    @Composable
    fun invoke(card: ColumnScope){
        ContractCheckBox(
            PaymentCardInfoSwitchChange(formDataModel),
            formDataModel.isCheckContract,
            navigateToInAppWebView,
            hasFormError
        )
    }

}
