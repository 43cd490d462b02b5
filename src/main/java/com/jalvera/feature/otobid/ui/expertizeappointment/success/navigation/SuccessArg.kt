/*
 * Carries tracking and pre-valuation ids, valuation and location models and an address to the
 * appointment success destination, as JSON in a route or as a parcelable intent extra.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.success.navigation

import android.os.Parcelable
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.model.AppointmentSuccessLocationUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so any of them may be absent.
 */
@Serializable
@Parcelize
data class SuccessArg(
    val trackId: String?,
    val preValuationId: String?,
    val vehicleValuationUiModel: VehicleValuationUiModel?,
    val appointmentSuccessLocationData: AppointmentSuccessLocationUiModel?,
    val fullAddress: String?
) : BaseNavArg, Parcelable
