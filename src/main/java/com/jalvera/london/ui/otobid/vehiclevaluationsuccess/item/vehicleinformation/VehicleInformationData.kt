/*
 * Drawable id and text for VehicleInformation; a null icon is skipped and null text shows as
 * empty.
 */
package com.jalvera.london.ui.otobid.vehiclevaluationsuccess.item.vehicleinformation

data class VehicleInformationData(
    val carIcon: Int?,
    val information: String?
)
