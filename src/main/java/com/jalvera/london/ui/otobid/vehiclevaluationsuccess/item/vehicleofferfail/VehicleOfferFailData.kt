/*
 * Sets up VehicleOfferFail with title and message string ids that have defaults, plus a required
 * click callback.
 */
package com.jalvera.london.ui.otobid.vehiclevaluationsuccess.item.vehicleofferfail

import com.jalvera.london.R

data class VehicleOfferFailData(
    val title: Int = R.string.vehicle_offer_fail_title,
    val information: Int = R.string.vehicle_offer_fail_information,
    val onButtonClicked: () -> Unit,
)
