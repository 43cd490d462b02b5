/*
 * Handles a tap on an auction's favorite control. When the stored favorite validation is
 * explicitly invalid, it records the auction id and hands off to the validation flow, with
 * ValidationErrorAction as the fallback. Otherwise it adds or removes the favorite and logs the
 * toggle.
 */
package com.jalvera.london.ui.buynow.list

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.jalvera.common.feature.SahiApplication
import com.jalvera.london.data.remote.model.buynow.list.Auction

internal class AuctionClickAction(
    private val viewModel: BuyNowListViewModel,
    private val auction: Auction,
    private val sahiApp: SahiApplication?,
    private val userValidationResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // Only an explicit false lands here; a null response or a null valid goes to the toggle
        // instead.
        if (viewModel.storeValidationManager.favoriteResponse?.valid == false) {
            // Mirrors NavigateToDetailAction, which sets startTime to the id and endTime to null.
            viewModel.startTime = null
            viewModel.endTime = auction.id
            viewModel.storeValidationManager.navigateAfterValidation(
                sahiApp = sahiApp,
                auctionId = auction.id,
                navigateToDetail = false,
                resultLauncher = userValidationResultLauncher,
                onFallback = ValidationErrorAction(viewModel = viewModel, context = context)
            )
        } else {
            if (viewModel.favoriteIds.contains(auction.id)) {
                viewModel.removeFavoriteClicked(auction.id, RemoveFavoriteToast(context))
            } else {
                viewModel.addFavoriteClicked(auction.id, AddFavoriteToast(context))
            }

            viewModel.edrHelper.logFavouriteToggle(viewModel.favoriteIds.contains(auction.id), auction.id)
        }
        // Runs on both paths, so the selection is cleared 300 ms after every tap.
        startCountDownTimer(millisecond = 300, onTimerFinished = ClearSelectedItemAfterDelayAction(viewModel))
    }
}
