/*
 * Holds the title, body lines and button callback for the failure panel.
 */
package com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.item.vehicleofferfail

data class VehicleOfferFailData(
    val title: String?,
    val information: List<String>?,
    val onButtonClicked: () -> Unit,
)
