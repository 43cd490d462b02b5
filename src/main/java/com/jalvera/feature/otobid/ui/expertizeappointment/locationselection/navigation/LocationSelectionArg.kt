package com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.navigation

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The expertise appointment's location step: the valuation it belongs to, the preselected address
 * and the plate.
 */
@Serializable
@Parcelize
data class LocationSelectionArg(
    val trackId: String?,
    val preValuationId: String?,
    val preSelectedAddressUiModel: PreSelectedAddressUiModel?,
    val vehicleValuationUiModel: VehicleValuationUiModel?,
    val plateNumber: String?,
) : BaseNavArg
