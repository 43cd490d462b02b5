/*
 * Shows the vehicle detail entry only when the customer-arrival flag is explicitly false, passing
 * the three callbacks through unchanged.
 */
package com.jalvera.london.ui.seller.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class SellerDetailVehicleDetailItem(
    private val isStatusWaitingForCustomerArrival: Boolean?,
    private val onLocationClicked: (String?) -> Unit,
    private val onBidDetailClicked: (isVisibleExpertiseScreen: Boolean) -> Unit,
    private val onOfferListClicked: () -> Unit
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // A null flag fails both this false check and the appointment card's true check, so
        // neither block is drawn.
        if(this.isStatusWaitingForCustomerArrival == false){
            VehicleDetailEntry(
                onLocationClicked = onLocationClicked,
                onBidDetailClicked = onBidDetailClicked,
                onOfferListClicked = onOfferListClicked
            )
        }
    }
}
