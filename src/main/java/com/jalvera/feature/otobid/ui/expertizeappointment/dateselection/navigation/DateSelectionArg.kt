/*
 * Holds the date selection step's nullable inputs as one navigation argument, serializable for
 * JSON in a route and parcelable for an intent extra.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.dateselection.navigation

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DateSelectionArg(
    val trackId: String?,
    val preValuationId: String?,
    val addressId: Int?,
    val plateNumber: String?,
    val vehicleValuationUiModel: VehicleValuationUiModel?
) : BaseNavArg
