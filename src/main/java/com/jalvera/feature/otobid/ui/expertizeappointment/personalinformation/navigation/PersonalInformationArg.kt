/*
 * Bundles the nullable inputs handed to the personal information screen.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.personalinformation.navigation

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serializable for the JSON route argument, parcelable for reading it back from an intent extra.
 */
@Serializable
@Parcelize
data class PersonalInformationArg(
    val trackId: String?,
    val preValuationId: String?,
    val vehicleValuationUiModel:VehicleValuationUiModel?,
    val plateNumber:String?
) : BaseNavArg
