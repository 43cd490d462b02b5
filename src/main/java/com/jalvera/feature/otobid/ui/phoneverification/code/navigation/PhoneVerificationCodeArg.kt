/*
 * Describes the data passed into the phone verification code screen. Every field is nullable, so
 * any value may be absent.
 */
package com.jalvera.feature.otobid.ui.phoneverification.code.navigation

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations are needed: JSON serialization encodes it into the navigation route, and
 * Parcelize lets it be read from an activity intent extra.
 */
@Serializable
@Parcelize
data class PhoneVerificationCodeArg(
    val trackId: String?,
    val preValuationId: String?,
    val vehicleValuationUiModel: VehicleValuationUiModel?,
    val ownerPhoneNumber: String?,
    val phoneNumberValidationTimeInMinutes: String?,
    val vehicleInformation: String?,
    val carBrand: String?,
    val preSelectedAddressUiModel: PreSelectedAddressUiModel?,
    val plateNumber: String?
) : BaseNavArg
