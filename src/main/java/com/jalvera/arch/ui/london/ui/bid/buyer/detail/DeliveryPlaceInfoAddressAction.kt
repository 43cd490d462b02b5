/*
 * Sends the selected delivery place's full address to the screen, or an empty string when absent.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

internal class DeliveryPlaceInfoAddressAction(
    private val screen: BuyerDetailScreen
) : Function0<Unit> {
    override fun invoke() {
        val fullAddress = screen.selectedDeliveryPlace?.fullAddress
        screen.onDeliveryAddressSelected(fullAddress ?: "")
    }
}
