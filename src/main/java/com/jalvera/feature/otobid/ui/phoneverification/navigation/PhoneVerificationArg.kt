/*
 * Holds the optional values passed to the phone verification screen as one object that can travel
 * both as JSON in a navigation route and as a parcelled intent extra.
 */
package com.jalvera.feature.otobid.ui.phoneverification.navigation

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The generated serializer backs the route's custom NavType, and Parcelize lets the same class be
 * read with getParcelableExtra as the argument's default.
 */
@Serializable
@Parcelize
data class PhoneVerificationArg(
    val trackId: String?,
    val preValuationId: String?,
    val vehicleValuationUiModel: VehicleValuationUiModel?,
    val ownerPhoneNumber: String?,
    val vehicleInformation: String?,
    val carBrand: String?,
    val preSelectedAddressUiModel: PreSelectedAddressUiModel?,
    val plateNumber: String?,
) : BaseNavArg
