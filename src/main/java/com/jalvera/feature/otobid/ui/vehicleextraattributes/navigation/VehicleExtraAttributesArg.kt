/*
 * Holds the optional inputs for the extra-attributes screen: track and pre-valuation ids, a
 * valuation model, a preselected address and a plate number.
 */
package com.jalvera.feature.otobid.ui.vehicleextraattributes.navigation

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * JSON serialization serves the route argument, while Parcelize lets the same class travel as an
 * activity intent extra.
 */
@Serializable
@Parcelize
data class VehicleExtraAttributesArg(
    val trackId: String?,
    val preValuationId: String?,
    val vehicleValuationUiModel: VehicleValuationUiModel?,
    val preSelectedAddressUiModel: PreSelectedAddressUiModel?,
    val plateNumber: String?,
) : BaseNavArg
