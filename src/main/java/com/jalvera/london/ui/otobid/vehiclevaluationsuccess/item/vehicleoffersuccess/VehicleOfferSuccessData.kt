/*
 * Holds the card's optional title, price and lines, plus its button callback.
 */
package com.jalvera.london.ui.otobid.vehiclevaluationsuccess.item.vehicleoffersuccess

data class VehicleOfferSuccessData(
    val title: String?,
    val price: String?,
    val information: List<VehicleOfferSuccessItemData>?,
    val onButtonClicked: () -> Unit
)
