/*
 * Navigation argument for the info screen whose fields are all nullable; being Serializable lets
 * it travel as JSON in the route, and being Parcelable lets it arrive as an intent extra.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.info.navigation

import android.os.Parcelable

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class InfoArg(
    val trackId: String?,
    val preValuationId: String?,
    val preSelectedAddressUiModel: PreSelectedAddressUiModel?,
    val vehicleValuationUiModel: VehicleValuationUiModel?,
    val plateNumber: String?,
) : BaseNavArg, Parcelable
