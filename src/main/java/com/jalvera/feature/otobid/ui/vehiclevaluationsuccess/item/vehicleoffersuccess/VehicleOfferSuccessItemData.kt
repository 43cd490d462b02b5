/*
 * One information line, drawn in Bold when bold is true and Normal otherwise.
 */
package com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.item.vehicleoffersuccess

data class VehicleOfferSuccessItemData(
     val text : String?,
     val bold : Boolean
)
