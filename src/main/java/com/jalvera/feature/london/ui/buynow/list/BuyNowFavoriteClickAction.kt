/*
 * Handles a tap on an auction's favorite control. When a secondary store validation exists and is
 * not valid, it hands off to store validation; otherwise it adds or removes the auction in
 * favorites and logs the matching topic. In every case the selection is cleared through
 * updateUiStateTimer(null) once a 300 ms countdown finishes.
 */
package com.jalvera.feature.london.ui.buynow.list

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.domain.london.model.response.list.AuctionDomainModel

internal class BuyNowFavoriteClickAction(
    private val viewModel: BuyNowListViewModel,
    private val auction: AuctionDomainModel,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val onStoreValidated: (String?, Long?) -> Unit,
    private val provider: AppConfigProvider,
) : () -> Unit {
    override fun invoke() {
        val sv = viewModel.storeValidationManager.getSecondaryValidation()
        if (sv != null && !sv.valid) {
            viewModel.startTimeMillis = null
            // This mirrors the item-click path: endTimeMillis gets the id and startTimeMillis is
            // cleared.
            viewModel.endTimeMillis = auction.id
            viewModel.storeValidationManager.handleValidationResult(
                context, viewModel.navArgText, auction.id, false, launcher,
                { viewModel.storeValidationManager.showErrorBottomSheet(context, viewModel.bottomSheetManager, viewModel.storeValidationManager.getSecondaryValidation(), provider) },
                onStoreValidated,
            )
        } else {
            if (viewModel.favoriteIds.contains(auction.id)) {
                viewModel.removeFavorite(auction.id) { context.showToastNow(it) }
            } else {
                viewModel.addFavorite(auction.id) { context.showToastNow(it) }
            }
            // Membership is read after the add or remove call, so the topic follows whatever
            // favoriteIds holds at that moment.
            val topic = if (viewModel.favoriteIds.contains(auction.id)) "CancelMyFavoriteClicked" else "AddMyFavoriteClicked"
            viewModel.sendSearchEdrLog(topic, auction.id)
        }
        startCountDownTimer(millisInFuture = 300L) { viewModel.updateUiStateTimer(null) }
    }
}
