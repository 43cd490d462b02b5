/*
 * Holds an optional drawable resource id and an optional information string.
 */
package com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.item.vehicleinformation

data class VehicleInformationData(
    val carIcon: Int?,
    val information: String?,
)
