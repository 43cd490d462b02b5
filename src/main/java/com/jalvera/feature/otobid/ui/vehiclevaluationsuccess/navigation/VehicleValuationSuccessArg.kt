package com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.navigation

import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.CarPart
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The valuation result page: the valuation, the vehicle and owner details gathered so far, and
 * the address and parts when the pre-valuation shortcut skipped phone verification.
 */
@Serializable
@Parcelize
data class VehicleValuationSuccessArg(
    val vehicleValuationUiModel: VehicleValuationUiModel?,
    val preValuationId: String?,
    val trackId: String?,
    val plateNumber: String?,
    val carBrand: String?,
    val ownerPhoneNumber: String?,
    val preSelectedAddressUiModel: PreSelectedAddressUiModel?,
    val preSelectedKm: String?,
    val fullAddress: String?,
    val partList: List<CarPart>?,
) : BaseNavArg
