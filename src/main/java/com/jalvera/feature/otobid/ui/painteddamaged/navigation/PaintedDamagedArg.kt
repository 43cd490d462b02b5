/*
 * Holds the values passed to the painted/damaged screen. It is both Parcelable and serializable,
 * so it can travel as a Parcelable intent extra or as JSON inside a navigation route.
 */
package com.jalvera.feature.otobid.ui.painteddamaged.navigation

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PaintedDamagedArg(
    val trackId: String?,
    val preValuationId: String?,
    val vehicleValuationUiModel: VehicleValuationUiModel?,
    val isNewColors: Boolean?,
    val preSelectedAddressUiModel: PreSelectedAddressUiModel?
) : BaseNavArg
