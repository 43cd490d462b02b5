/*
 * Holds the optional inputs for the category selection destination: tracking and pre-valuation
 * ids, the trigger page, a vehicle valuation model, a preselected km value and a preselected
 * address.
 */
package com.jalvera.feature.otobid.ui.categoryselection.navigation

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.TriggerPage
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serializable lets it travel in the route as JSON, and Parcelize lets it be read back from an
 * activity intent extra.
 */
@Serializable
@Parcelize
data class CategorySelectionArg(
    val trackId: String?,
    val preValuationId: String?,
    val triggerPage: TriggerPage?,
    val vehicleValuationUiModel: VehicleValuationUiModel?,
    val preSelectedKm: String?,
    val preSelectedAddressUiModel: PreSelectedAddressUiModel?
) : BaseNavArg
