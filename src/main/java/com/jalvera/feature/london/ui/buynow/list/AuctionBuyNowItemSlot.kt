/*
 * Renders one auction card in the buy-now list and decides what a tap on the card does. The
 * composable copies fields of the auction into AuctionBuyNowItemData. The click handler reads and
 * writes validation state held by the view model's storeValidationManager, so the result of a tap
 * depends on the primary validation that earlier taps left behind. A pending validation is handed
 * off first, and otherwise the tap goes to vehicle selection.
 */
package com.jalvera.feature.london.ui.buynow.list

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.domain.london.model.response.list.AuctionDomainModel
import com.jalvera.feature.london.ui.components.auctionbuynowitem.AuctionBuyNowItem
import com.jalvera.feature.london.ui.components.auctionbuynowitem.AuctionBuyNowItemData

@Composable
internal fun BoxScope.composeAuctionItem(
    auction: AuctionDomainModel,
    showPrice: Boolean,
    viewModel: BuyNowListViewModel,
    context: Context,
    launcher: ManagedActivityResultLauncher<*, *>,
    provider: AppConfigProvider,
    onStoreValidated: (String?, Long?) -> Unit,
    onVehicleSelected: (String?, Long?) -> Unit,
    legacyProvider: LegacyAppBridgeProvider,
) {
    AuctionBuyNowItem(
        data = AuctionBuyNowItemData(
            auctionId = auction.id,
            imageUrl = auction.thumbnail,
            title = auction.title,
            attributeList = auction.attributes?.map { it.value ?: "" },
            plate = auction.licensePlate,
            city = auction.cityName,
            price = if (showPrice) auction.startingPrice ?: auction.latestBidPrice else null,
            contentScale = ContentScale.Crop,
            tbCookies = legacyProvider.getHeaders(),
            onItemClicked = {
                val pv = viewModel.storeValidationManager.getPrimaryValidation()
                if (pv != null && !pv.valid) {
                    // Stores the tapped id in startTimeMillis and clears endTimeMillis, the
                    // reverse of the favorite path.
                    viewModel.startTimeMillis = auction.id
                    viewModel.endTimeMillis = null
                    viewModel.storeValidationManager.handleValidationResult(
                        context, viewModel.navArgText, auction.id, true, launcher,
                        { viewModel.storeValidationManager.showErrorBottomSheet(context, viewModel.bottomSheetManager, viewModel.storeValidationManager.getPrimaryValidation(), provider) },
                        onStoreValidated,
                    )
                    // Marking the primary validation valid after the hand-off means the next tap
                    // takes the vehicle-selection branch without validating again.
                    viewModel.storeValidationManager.setPrimaryValidation(viewModel.storeValidationManager.getPrimaryValidation()?.copy(valid = true))
                } else {
                    // The id here comes back from the item's click callback and is used for both
                    // the log and the navigation.
                    viewModel.sendSearchEdrLog("VehicleSelected", it)
                    onVehicleSelected(viewModel.navArgText, it)
                }
            },
        ),
    )
}
