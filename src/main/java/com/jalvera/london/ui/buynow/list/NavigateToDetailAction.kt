/*
 * Handles a tap on an auction card. If the stored tender validation is explicitly invalid, it
 * records the auction id and starts the validation flow with navigation to the detail screen
 * requested. Otherwise it opens the detail screen and logs the selection.
 */
package com.jalvera.london.ui.buynow.list

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.jalvera.common.feature.SahiApplication
import com.jalvera.london.data.remote.model.buynow.list.Auction
import com.jalvera.london.ui.buynow.detail.navigation.BuyNowDetailArg

internal class NavigateToDetailAction(
    private val viewModel: BuyNowListViewModel,
    private val auction: Auction,
    private val sahiApp: SahiApplication?,
    private val userValidationResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val onNavigateBuyNowDetail: (BuyNowDetailArg) -> Unit,
    private val context: Context
) : (Long?) -> Unit {
    override fun invoke(p1: Long?) {
        // A null response or a null valid skips this check, so navigation goes ahead.
        viewModel.storeValidationManager.tenderResponse?.valid?.let { valid ->
            if (!valid) {
                viewModel.startTime = auction.id
                viewModel.endTime = null
                viewModel.storeValidationManager.navigateAfterValidation(
                    sahiApp = sahiApp,
                    auctionId = auction.id,
                    navigateToDetail = true,
                    resultLauncher = userValidationResultLauncher,
                    onFallback = PendingValidationErrorAction(viewModel = viewModel, context = context)
                )
                // Returning here keeps the detail screen closed while validation is handled.
                return
            }
        }
        // The auction id comes from the tapped id p1, not from the captured auction. If
        // transactionData is null, the argument carries null transaction data.
        onNavigateBuyNowDetail.invoke(BuyNowDetailArg(londonTransactionData = viewModel.transactionData?.copy(auctionId = p1)))
        viewModel.edrHelper.logVehicleSelected(p1)
    }
}
