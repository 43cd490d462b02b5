/*
 * Holds state for the 3-D Secure payment screen by reading the navigation argument from saved
 * state under "params" when constructed. The transaction data and HTML content come from that
 * argument, and each is null when any earlier link is null. Errors are shown through the inherited
 * bottom sheet manager as a sheet with a retry button.
 */
package com.jalvera.london.ui.seller.payment.secure

import androidx.lifecycle.SavedStateHandle
import com.jalvera.common.components.ui.sbottomsheet.BasicSBottomSheet
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.london.ui.data.LondonTransactionData
import com.jalvera.london.ui.seller.payment.secure.navigation.SellerPayment3DSecureArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SellerPayment3DSecureViewModel @Inject constructor(savedState: SavedStateHandle) :
    SahiViewModel(savedStateHandle = savedState) {
    val navArg: SellerPayment3DSecureArg? = savedStateHandle.get<SellerPayment3DSecureArg>("params")
    val transactionData: LondonTransactionData? = navArg?.londonTransactionData
    val htmlContent: String? = transactionData?.paymentSecureData?.htmlContent
    /**
     * A plain var, not observable state, so changing it does not trigger recomposition by itself.
     */
    var sheetVisible: Boolean = false

    fun showErrorBottomSheet(message: String, onButtonClick: () -> Unit) {
        this.bottomSheetManager.showBottomSheet(
            BasicSBottomSheet(
                titleResId = com.jalvera.common.feature.R.string.transaction_result_error_title,
                descriptionString = message,
                rightButtonTextResId = com.jalvera.common.feature.R.string.retry_button_text,
                rightButtonAction = {
                    bottomSheetManager.hideBottomSheet()
                    onButtonClick()
                }
            )
        )
    }
}
