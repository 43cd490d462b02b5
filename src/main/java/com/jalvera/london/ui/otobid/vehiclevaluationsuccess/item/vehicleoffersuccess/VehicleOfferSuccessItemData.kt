/*
 * One information line; a null bold value shows normal-weight text.
 */
package com.jalvera.london.ui.otobid.vehiclevaluationsuccess.item.vehicleoffersuccess

data class VehicleOfferSuccessItemData(
    val text: String?,
    val bold: Boolean?
)
