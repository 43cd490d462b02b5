/*
 * Works as a (Boolean) -> Unit callback that stores each checked value into
 * formDataModel.isCheckContract.
 */
package com.jalvera.london.ui.seller.payment.information

internal class PaymentCardInfoSwitchChange(
    private val formDataModel: SellerPaymentFormDataModel,
): (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        formDataModel.isCheckContract = checked
    }

}
