/*
 * Click handler that opens the view model's bottom sheet with the CVV info text.
 */
package com.jalvera.london.ui.seller.payment.information

internal class CvvInfoClickAction(
    private val viewModel: SellerPaymentInfoViewModel,
    private val cvvInfoText: String,
) : () -> Unit {
    override fun invoke() {
        viewModel.showErrorBottomSheet(cvvInfoText)
    }
}
