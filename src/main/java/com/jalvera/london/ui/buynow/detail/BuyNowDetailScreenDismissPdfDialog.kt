/*
 * A callable that clears the PDF download result flag by setting it to false.
 */
package com.jalvera.london.ui.buynow.detail

internal class BuyNowDetailScreenDismissPdfDialog(
    private val viewModel: BuyNowDetailViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.pdfDownloadResultState.value = false
    }
}
