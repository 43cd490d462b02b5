/*
 * Holds what VehicleOfferSuccess renders, plus the click callback it invokes.
 */
package com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.item.vehicleoffersuccess

data class VehicleOfferSuccessData(
    val title : String?,
    val price : String?,
    val information: List<VehicleOfferSuccessItemData>?,
    val onButtonClicked : () -> Unit
)
